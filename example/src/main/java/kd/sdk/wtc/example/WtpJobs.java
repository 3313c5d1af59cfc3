package kd.sdk.wtc.example;

public class WtpJobs {

    public static void run() {
    }
}
