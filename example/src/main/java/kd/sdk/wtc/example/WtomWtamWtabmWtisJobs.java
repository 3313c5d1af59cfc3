package kd.sdk.wtc.example;

public class WtomWtamWtabmWtisJobs {

    public static void run() {
    }
}
