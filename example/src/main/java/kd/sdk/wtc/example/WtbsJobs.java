/*
 * Runs the base jobs in order and prints one line for each: a limit condition event handed to the
 * True and then the False demo plug-in, a date range event handed to the same pair, extension
 * attributes set and read on a host object, two time sequence versions with and without info, and
 * the module class of every listed app checked for its annotation and Module type. limitEvent and
 * dateRangeEvent build the events from TieHost models. Each plug-in pair shares one event, so the
 * second plug-in works on what the first left in it.
 */
package kd.sdk.wtc.example;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import kd.sdk.annotation.SdkModule;
import kd.sdk.module.Module;
import kd.sdk.wtc.wtbs.business.datarange.OnResolveDateRangeEvent;
import kd.sdk.wtc.wtbs.business.datarange.demo.DateRangeRuleImplFalseDemo;
import kd.sdk.wtc.wtbs.business.datarange.demo.DateRangeRuleImplTrueDemo;
import kd.sdk.wtc.wtbs.business.limitcond.OnLimitConditionEvent;
import kd.sdk.wtc.wtbs.business.limitcond.demo.OnLimitConditionFalseDemo;
import kd.sdk.wtc.wtbs.business.limitcond.demo.OnLimitConditionTrueDemo;
import kd.sdk.wtc.wtbs.common.enums.WTCDateRangeSource;
import kd.sdk.wtc.wtbs.common.model.AbstractExtendableObj;
import kd.sdk.wtc.wtbs.common.timeseq.TimeSeqInfoExt;
import kd.sdk.wtc.wtbs.common.timeseq.TimeSeqVersionExt;

/**
 * Host part for the base jobs (wtbs): condition plug-ins, extendable objects, time sequences and
 * module registration.
 */
public class WtbsJobs {

    /**
     * The apps whose module classes the host registers.
     */
    public static final String[] APPS = {"wtabm", "wtam", "wtbs", "wtes", "wtis", "wtp", "wtpm", "wts", "wtss", "wtte"};

    public static void run() {
        OnLimitConditionEvent limit = limitEvent();
        new OnLimitConditionTrueDemo().onLimitConditionEvent(limit);
        // Read between the two calls, because the False demo acts on the same event and may change
        // its result.
        boolean afterTrue = limit.getResult();
        new OnLimitConditionFalseDemo().onLimitConditionEvent(limit);
        System.out.println("B1 person aged 35, condition " + limit.getConditionDtoExt() + " -> True demo "
                + afterTrue + ", then False demo " + limit.getResult());

        OnResolveDateRangeEvent range = dateRangeEvent();
        // Read before any plug-in runs, to show the result the event starts with.
        Boolean before = range.getResult();
        new DateRangeRuleImplTrueDemo().onResolveDateRange(range);
        Boolean afterTrueRange = range.getResult();
        new DateRangeRuleImplFalseDemo().onResolveDateRange(range);
        System.out.println("B2 bucket " + range.getTimeBucketExt().getStartTime() + ".." + range.getTimeBucketExt()
                .getEndTime() + " from " + range.getWtcDateRangeSource() + " -> before " + before + ", True demo "
                + afterTrueRange + ", then False demo " + range.getResult());

        HostFile file = new HostFile();
        file.setExtAttribute("workplace", "Beijing");
        file.setExtAttribute("seniority", 5);
        // Each read takes its type from the assignment target; the int target unboxes the stored
        // Integer, and a value of another type would fail with ClassCastException here.
        String workplace = file.getExtAttribute("workplace");
        int seniority = file.getExtAttribute("seniority");
        System.out.println("B3 set workplace=Beijing, seniority=5 -> read " + workplace + ", " + seniority
                + ", missing key " + file.getExtAttribute("grade") + ", all " + file.getExtAttributes());

        // getBid, hasTimeSeqInfo and getVid are not defined in Version or Info, so their results
        // come from the interfaces; getVid is called only on the version that has info, as alone
        // carries null.
        Version withInfo = new Version(2001L, new Info(3001L, 9001L));
        Version alone = new Version(2002L, null);
        System.out.println("B4 version 2001 with info 3001 of bid 9001, version 2002 without info -> bid "
                + withInfo.getBid() + " (info " + withInfo.hasTimeSeqInfo() + "), bid " + alone.getBid()
                + " (info " + alone.hasTimeSeqInfo() + "), info vid " + withInfo.getTimeSeqInfo().getVid());

        List<String> modules = new ArrayList<>();
        // APPS sets the print order. Each app needs a class named by moduleClass's pattern and an
        // @SdkModule annotation on it; without the annotation getAnnotation returns null and
        // module.cloud() throws NullPointerException.
        for (String app : APPS) {
            Class<?> type = moduleClass(app);
            SdkModule module = type.getAnnotation(SdkModule.class);
            modules.add(type.getSimpleName() + " " + module.cloud() + "/" + module.app() + "/" + module.name()
                    + (Module.class.isAssignableFrom(type) ? "" : " NOT A MODULE"));
        }
        System.out.println("B5 " + APPS.length + " module classes -> " + modules);
    }

    /**
     * The limit condition event the host builds for a person's file version.
     */
    public static OnLimitConditionEvent limitEvent() {
        // Person of gender 1 and age 35, checked against the condition age >= 30, for the file
        // version 2001.
        return new OnLimitConditionEvent("VP", 2001L, new TieHost.Person(1L, 35),
                new TieHost.Condition("age", ">=", "30"));
    }

    /**
     * The date range event the host builds for one bucket of a day.
     */
    public static OnResolveDateRangeEvent dateRangeEvent() {
        // Person 7, file 11, calculation date 2026-10-01, with a 09:00-18:00 bucket of that day
        // and the VP source.
        return new OnResolveDateRangeEvent(new TieHost.Context(7L, 11L, LocalDate.of(2026, 10, 1)),
                new TieHost.Bucket("2026-10-01T09:00", "2026-10-01T18:00"),
                new TieHost.Condition("date", ">=", "2026-10-01"), WTCDateRangeSource.VP);
    }

    /**
     * Turns e.g. "wtbs" into kd.sdk.wtc.wtbs.SdkWtcWtbsModule by capitalising the first letter; a
     * missing class is rethrown as IllegalStateException wrapping the ClassNotFoundException.
     */
    public static Class<?> moduleClass(String app) {
        try {
            return Class.forName("kd.sdk.wtc." + app + ".SdkWtc" + Character.toUpperCase(app.charAt(0))
                    + app.substring(1) + "Module");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A host object that carries extension attributes.
     */
    public static class HostFile extends AbstractExtendableObj {
    }

    /**
     * Time sequence info with id and bid; its number is "INFO-" plus the id, e.g. INFO-3001, and
     * both dates are null.
     */
    public static class Info implements TimeSeqInfoExt {
        private final long id;
        private final long bid;

        public Info(long id, long bid) {
            this.id = id;
            this.bid = bid;
        }

        public long getId() {
            return id;
        }

        public String getNumber() {
            return "INFO-" + id;
        }

        public long getBid() {
            return bid;
        }

        public LocalDate getBSed() {
            return null;
        }

        public LocalDate getBlSed() {
            return null;
        }
    }

    /**
     * A version whose number is "V-" plus its id; its info may be null, as for version 2002.
     */
    public static class Version implements TimeSeqVersionExt {
        private final long id;
        private final TimeSeqInfoExt info;

        public Version(long id, TimeSeqInfoExt info) {
            this.id = id;
            this.info = info;
        }

        public long getId() {
            return id;
        }

        public String getNumber() {
            return "V-" + id;
        }

        public TimeSeqInfoExt getTimeSeqInfo() {
            return info;
        }
    }
}
