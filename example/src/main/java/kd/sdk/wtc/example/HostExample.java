package kd.sdk.wtc.example;

/**
 * Host example: plays the part of the host platform for every job of the SDK. Each area's class
 * puts the host's data in the stand-in store, registers the host's services, builds the events
 * the host would build, calls the SDK's plug-ins and helpers, and prints one line per job.
 */
public class HostExample {

    public static void main(String[] args) {
        WtbsJobs.run();
        WtesJobs.run();
        WtpJobs.run();
        WtssJobs.run();
        WtteWtpmWtsJobs.run();
        WtomWtamWtabmWtisJobs.run();
    }
}
