package kd.sdk.wtc.example;

public class WtssJobs {

    public static void run() {
    }
}
