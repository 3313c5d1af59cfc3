package kd.sdk.wtc.example;

public class WtbsJobs {

    public static void run() {
    }
}
