package kd.sdk.wtc.example;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Date;

import kd.bos.dataentity.entity.DynamicObject;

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

    /** A row of the host's store from property names and values. */
    public static DynamicObject row(Object... namesAndValues) {
        DynamicObject row = new DynamicObject();
        // Names and values alternate. An odd count throws ArrayIndexOutOfBoundsException at the
        // last name, and a name that is not a String throws ClassCastException.
        for (int i = 0; i < namesAndValues.length; i += 2) {
            row.set((String) namesAndValues[i], namesAndValues[i + 1]);
        }
        return row;
    }

    /** The start of the day "yyyy-MM-dd" in the host's zone. */
    public static Date day(String text) {
        // Midnight is taken in the JVM's default zone, so the same text gives a different instant
        // on hosts in other zones.
        return Date.from(LocalDate.parse(text).atStartOfDay(ZoneId.systemDefault()).toInstant());
    }

    /** The time "yyyy-MM-ddTHH:mm[:ss]" in the host's zone. */
    public static Date at(String dateTime) {
        // Text without seconds is accepted, and it is read as local time in the JVM's default
        // zone.
        return Date.from(LocalDateTime.parse(dateTime).atZone(ZoneId.systemDefault()).toInstant());
    }
}
