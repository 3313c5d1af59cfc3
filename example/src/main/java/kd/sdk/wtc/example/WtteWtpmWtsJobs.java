package kd.sdk.wtc.example;

public class WtteWtpmWtsJobs {

    public static void run() {
    }
}
