package kd.sdk.wtc.example;

public class WtesJobs {

    public static void run() {
    }
}
