/*
 * Runs the attendance record, punch card and rostering checks T1 to T3, M1 to M3 and R1 to R2,
 * printing one line each. run fills five in-memory tables, registers five host services with the
 * dispatch helper, and then calls SDK helpers and demo plug-ins. The services answer only from
 * their arguments and the tables. Three services are kept in locals so their recorded state
 * (lastArgs, the held QT tasks and the card match tasks) can be printed after the helper calls.
 * Clearing, filling and registering must all come before any helper call.
 */
package kd.sdk.wtc.example;

import static kd.sdk.wtc.example.HostExample.day;
import static kd.sdk.wtc.example.HostExample.row;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.DispatchServiceHelper;
import kd.hr.hbp.common.util.DateUtils;
import kd.sdk.wtc.wtpm.business.WTPMSignCardHelper;
import kd.sdk.wtc.wtpm.business.cardmatch.CardMatchExPluginDemo;
import kd.sdk.wtc.wtpm.business.cardmatch.CardMatchTaskParam;
import kd.sdk.wtc.wtpm.business.cardmatch.OffShiftTakeCardRangeEvent;
import kd.sdk.wtc.wtpm.business.punchcard.WTPMPunchCardHelper;
import kd.sdk.wtc.wts.business.roster.RosterValidatorExtDemo;
import kd.sdk.wtc.wts.business.roster.WTSRosterHelper;
import kd.sdk.wtc.wtte.business.attrecord.WTTEAttRecordHelper;
import kd.sdk.wtc.wtte.business.exrecord.WTTEExRecordHelper;
import kd.sdk.wtc.wtte.business.qttask.QTTaskHelper;
import kd.sdk.wtc.wtte.business.qttask.QTTaskReq;

/**
 * Host part of the attendance record, punch card and rostering jobs T1-T3, M1-M3 and R1-R2: the
 * host's tables in the store and its services, registered by name, answering from their arguments.
 */
public class WtteWtpmWtsJobs {

    public static void run() {
        // The store and the registry are emptied first so an earlier run leaves nothing behind.
        BusinessDataServiceHelper.clear();
        DispatchServiceHelper.clear();
        putTables();
        ExRecordService exRecords = new ExRecordService();
        QTTaskService qtTasks = new QTTaskService();
        SignCardService signCards = new SignCardService();
        // Each service is registered under cloud wtc, its app and its service name; the three kept
        // in locals are read back after the calls below.
        DispatchServiceHelper.register("wtc", "wtte", "IExRecordService", exRecords);
        DispatchServiceHelper.register("wtc", "wtte", "IAttRecordService", new AttRecordService());
        DispatchServiceHelper.register("wtc", "wtte", "QTTaskService", qtTasks);
        DispatchServiceHelper.register("wtc", "wtpm", "ISignCardService", signCards);
        DispatchServiceHelper.register("wtc", "wts", "IScheduleService", new ScheduleService());

        // T1 prints the class and value of the second argument the service received, the day, to
        // show in which form the LocalDate reached the host. If it arrives as 2024-03-05, rows 11
        // and 12 match: row 13 is on 03-06 and row 14 belongs to person 2.
        List<Map<String, String>> exInfo = WTTEExRecordHelper.getAttExInfo(1L, LocalDate.of(2024, 3, 5),
                ids(11, 12, 13));
        Object sentDay = exRecords.lastArgs.get(1);
        System.out.println("T1 exceptions of person 1 on 2024-03-05 among [11, 12, 13]: service got "
                + sentDay.getClass().getSimpleName() + " \"" + sentDay + "\" -> " + exInfo);

        System.out.println("T2 items [31, 32] of files [1, 2] in period 501: "
                + WTTEAttRecordHelper.getAttItemValueByPeriod(501L, ids(31, 32), ids(1, 2)));

        // Two requests are started in turn; the returned ids are used as keys into the service's
        // held tasks, whose plan ids are printed beside them.
        long first = QTTaskHelper.startQTTask(qtTask(1L, ids(1, 2)));
        long second = QTTaskHelper.startQTTask(qtTask(2L, ids(3)));
        System.out.println("T3 plan 1 for files [1, 2] -> task " + first + " (host holds plan "
                + qtTasks.tasks.get(first).getPlanId() + "), plan 2 for files [3] -> task " + second
                + " (host holds plan " + qtTasks.tasks.get(second).getPlanId() + ")");

        // Two card match tasks are sent; the service's list keeps them in call order, and each is
        // printed with its files, days and creator 1001.
        WTPMSignCardHelper.executeCardMatchTask(cardTask(ids(1, 2), "2024-03-01", "2024-03-05"));
        WTPMSignCardHelper.executeCardMatchTask(cardTask(ids(3), "2024-03-06", "2024-03-06"));
        StringBuilder m1 = new StringBuilder("M1 card match for files [1, 2] in 2024-03-01..05, [3] on 2024-03-06:"
                + " host recorded");
        for (CardMatchTaskParam task : signCards.tasks) {
            m1.append(" files ").append(task.getAttFileBoIds()).append(' ')
                    .append(DateUtils.getDate(task.getStartDate())).append("..")
                    .append(DateUtils.getDate(task.getEndDate())).append(" by ")
                    .append(task.getCreatorId()).append(';');
        }
        System.out.println(m1);

        // Person 1 has rows on 03-01, 03-02 and 03-09; only the first two fall within
        // 03-01..03-05, and person 2's row is not theirs.
        System.out.println("M2 punch cards of person 1 in 2024-03-01..05: " + byDay(
                WTPMPunchCardHelper.getPunchCardDetail(1L, day("2024-03-01"), day("2024-03-05"))));

        StringBuilder m3 = new StringBuilder("M3 off-shift card range:");
        // Each pair is a start and an end in seconds, given to a fresh event for person 1 on
        // 2024-03-05; the demo plug-in's hook runs and the event's range is printed as the hook
        // left it.
        for (int[] range : new int[][]{{28800, 64800}, {600, 3600}}) {
            OffShiftTakeCardRangeEvent event = new OffShiftTakeCardRangeEvent(1L, LocalDate.of(2024, 3, 5), 101L,
                    61L, range[0], range[1]);
            new CardMatchExPluginDemo().afterOffShiftTakeCardRange(event);
            m3.append(' ').append(range[0]).append("..").append(range[1]).append(" s -> ")
                    .append(event.getRangeStartSecords()).append("..").append(event.getRangeEndSecords()).append(';');
        }
        System.out.println(m3);

        // For person 1 the roster holds Day, Night and Rest on 03-01..03-03, plus a Day shift on
        // 03-10 outside the range; file 102 has only 03-01 in March, its 04-01 row falling after
        // the end.
        System.out.println("R1 roster of person 1 in 2024-03-01..03: "
                + WTSRosterHelper.queryRosterDataByPersonId(1L, day("2024-03-01"), day("2024-03-03"))
                + "; of file 102 in 2024-03-01..31: "
                + WTSRosterHelper.queryRosterDataByFileId(102L, day("2024-03-01"), day("2024-03-31")));

        // Five files are validated: 201 to 204 have state rows with storage ends of 03-03, 03-10,
        // 02-20 and null, and 205 has none. The result is copied into a TreeMap so files print in
        // ascending order, each with its sorted date keys; the message shown is file 201's entry
        // for 2024-03-01.
        Map<Long, Map<String, Map<String, String>>> invalid = new RosterValidatorExtDemo().onValidate(
                ids(201, 202, 203, 204, 205), day("2024-03-01"), day("2024-03-05"));
        StringBuilder r2 = new StringBuilder("R2 files 201 (stored to 03-03), 202 (03-10), 203 (02-20), 204 (none),"
                + " 205 (no state) in 2024-03-01..05:");
        for (Map.Entry<Long, Map<String, Map<String, String>>> file : new TreeMap<>(invalid).entrySet()) {
            r2.append(' ').append(file.getKey()).append(" -> ").append(new TreeSet<>(file.getValue().keySet()))
                    .append(';');
        }
        System.out.println(r2.append(" message ").append(invalid.get(201L).get("2024-03-01")));
    }

    /**
     * Host: its tables. host_exrecord: exceptions by person and day; host_attrecord: item values
     * by period and file; host_signcard: punch points by person and day; host_roster: shifts by
     * person, file and day; wtp_attstateinfo: the files' storage ends.
     */
    public static void putTables() {
        // host_exrecord keeps day as a yyyy-MM-dd string, because ExRecordService compares it with
        // the day string it receives; the other tables hold Date values made by day().
        BusinessDataServiceHelper.put("host_exrecord",
                row("id", 11L, "personid", 1L, "day", "2024-03-05", "name", "Late"),
                row("id", 12L, "personid", 1L, "day", "2024-03-05", "name", "Early leave"),
                row("id", 13L, "personid", 1L, "day", "2024-03-06", "name", "Absent"),
                row("id", 14L, "personid", 2L, "day", "2024-03-05", "name", "Late"));
        // The period 502 and item 33 rows give T2's period and item filters something to leave
        // out.
        BusinessDataServiceHelper.put("host_attrecord",
                row("period", 501L, "file", 1L, "item", 31L, "value", 8.0),
                row("period", 501L, "file", 1L, "item", 32L, "value", 2.5),
                row("period", 501L, "file", 2L, "item", 31L, "value", 7.5),
                row("period", 501L, "file", 2L, "item", 33L, "value", 1.0),
                row("period", 502L, "file", 1L, "item", 31L, "value", 9.0));
        BusinessDataServiceHelper.put("host_signcard",
                row("attpersonid", 1L, "date", day("2024-03-01"), "points", "08:57,18:05"),
                row("attpersonid", 1L, "date", day("2024-03-02"), "points", "09:01"),
                row("attpersonid", 1L, "date", day("2024-03-09"), "points", "08:50,17:59"),
                row("attpersonid", 2L, "date", day("2024-03-01"), "points", "08:40,17:30"));
        BusinessDataServiceHelper.put("host_roster",
                row("personid", 1L, "fileboid", 101L, "date", day("2024-03-01"), "shift", "Day"),
                row("personid", 1L, "fileboid", 101L, "date", day("2024-03-02"), "shift", "Night"),
                row("personid", 1L, "fileboid", 101L, "date", day("2024-03-03"), "shift", "Rest"),
                row("personid", 1L, "fileboid", 101L, "date", day("2024-03-10"), "shift", "Day"),
                row("personid", 2L, "fileboid", 102L, "date", day("2024-03-01"), "shift", "Night"),
                row("personid", 2L, "fileboid", 102L, "date", day("2024-04-01"), "shift", "Day"));
        // File 204's storage end is null and file 205 has no row, giving R2 both of these edge
        // cases.
        BusinessDataServiceHelper.put("wtp_attstateinfo",
                row("id", 1L, "fileboid", 201L, "personid", 1L, "storageto", day("2024-03-03")),
                row("id", 2L, "fileboid", 202L, "personid", 2L, "storageto", day("2024-03-10")),
                row("id", 3L, "fileboid", 203L, "personid", 3L, "storageto", day("2024-02-20")),
                row("id", 4L, "fileboid", 204L, "personid", 4L, "storageto", null));
    }

    /** The ids as a sorted set. */
    public static Set<Long> ids(long... ids) {
        // A TreeSet sorts the ids and drops duplicates; no arguments give an empty set.
        Set<Long> set = new TreeSet<>();
        for (long id : ids) {
            set.add(id);
        }
        return set;
    }

    /**
     * Every request expects the whole of 2024, from 2024-01-01 to 2024-12-31; only the plan and
     * the files differ.
     */
    private static QTTaskReq qtTask(long planId, Set<Long> files) {
        QTTaskReq req = new QTTaskReq();
        req.setPlanId(planId);
        req.setAttFileBoIds(files);
        req.setExpectStartDate(day("2024-01-01"));
        req.setExpectEndDate(day("2024-12-31"));
        return req;
    }

    /**
     * The creator is fixed at 1001, so M1 prints the same creator for every task.
     */
    private static CardMatchTaskParam cardTask(Set<Long> files, String start, String end) {
        CardMatchTaskParam task = new CardMatchTaskParam();
        task.setAttFileBoIds(files);
        task.setStartDate(day(start));
        task.setEndDate(day(end));
        task.setCreatorId(1001L);
        return task;
    }

    /** A map keyed by days, the keys written "yyyy-MM-dd". */
    private static String byDay(Map<Date, ?> map) {
        // A LinkedHashMap keeps the input map's order; with a Date-keyed TreeMap, as
        // SignCardService returns, the days stay ascending. Two dates that format to the same day
        // collapse into the later entry.
        Map<String, Object> text = new LinkedHashMap<>();
        for (Map.Entry<Date, ?> entry : map.entrySet()) {
            text.put(DateUtils.getDate(entry.getKey()), entry.getValue());
        }
        return text.toString();
    }

    private static List<DynamicObject> query(String entity, QFilter filter) {
        // Wraps the single filter in the array the store's query takes; every service query goes
        // through here.
        return BusinessDataServiceHelper.query(entity, new QFilter[]{filter}, null);
    }

    /** A host service that keeps the arguments of its last call. */
    public static class HostService {
        /**
         * Starts as an empty list so lastArgs can be read before any call.
         */
        public List<Object> lastArgs = Collections.emptyList();

        protected void got(Object... args) {
            // Each call replaces the previous arguments, so only the latest call is visible.
            lastArgs = Arrays.asList(args);
        }
    }

    /** wtc/wtte/IExRecordService: the person's exceptions of the day among the asked ids. */
    public static class ExRecordService extends HostService {
        /**
         * Matches rows of the person on that day whose id is in ids; each row becomes a map
         * holding id, then name, with the id as a string. Person 1, 2024-03-05 and [11, 12, 13]
         * give [{id=11, name=Late}, {id=12, name=Early leave}].
         */
        public List<Map<String, String>> getExInfoByPersonDay(Long personId, String day, Set<Long> ids) {
            got(personId, day, ids);
            List<Map<String, String>> infos = new ArrayList<>();
            for (DynamicObject row : query("host_exrecord",
                    new QFilter("personid", "=", personId).and("day", "=", day).and("id", "in", ids))) {
                Map<String, String> info = new LinkedHashMap<>();
                info.put("id", row.getString("id"));
                info.put("name", row.getString("name"));
                infos.add(info);
            }
            return infos;
        }
    }

    /** wtc/wtte/IAttRecordService: per asked file, its values of the asked items in the period. */
    public static class AttRecordService extends HostService {
        /**
         * Groups matching rows by file, then by item, in TreeMaps so both levels are sorted; files
         * without matching rows are left out. The cast needs value to be stored as a Double.
         * Period 501, items [31, 32] and files [1, 2] give {1={31=8.0, 32=2.5}, 2={31=7.5}}.
         */
        public Map<Long, Map<Long, Double>> getAttItemValueByPeriod(Long periodId, Set<Long> items, Set<Long> files) {
            got(periodId, items, files);
            Map<Long, Map<Long, Double>> values = new TreeMap<>();
            for (DynamicObject row : query("host_attrecord",
                    new QFilter("period", "=", periodId).and("item", "in", items).and("file", "in", files))) {
                values.computeIfAbsent(row.getLong("file"), file -> new TreeMap<>())
                        .put(row.getLong("item"), (Double) row.get("value"));
            }
            return values;
        }
    }

    /** wtc/wtte/QTTaskService: keeps each request under the next task id, from 7001. */
    public static class QTTaskService extends HostService {
        /**
         * Entries are held in insertion order and are only added, never removed.
         */
        public final Map<Long, QTTaskReq> tasks = new LinkedHashMap<>();

        public Long genTask(QTTaskReq req) {
            got(req);
            // The id is 7001 plus the number of tasks already held, so the first request gets 7001
            // and the second 7002; since nothing is removed, ids never repeat.
            long id = 7001L + tasks.size();
            tasks.put(id, req);
            return id;
        }
    }

    /** wtc/wtpm/ISignCardService: records card match tasks; the person's punch points per day. */
    public static class SignCardService extends HostService {
        /**
         * Card match tasks in the order they were received.
         */
        public final List<CardMatchTaskParam> tasks = new ArrayList<>();

        public void executeCardMatchTask(CardMatchTaskParam task) {
            got(task);
            tasks.add(task);
        }

        /**
         * Collects the person's rows with a date between start and end, both inclusive, keyed by
         * Date in a TreeMap so days ascend; two rows on one day leave only the last. Each value is
         * a one-entry map holding points.
         */
        public Map<Date, Map<String, Object>> getSignCardDetail(Long attPersonId, Date start, Date end) {
            got(attPersonId, start, end);
            Map<Date, Map<String, Object>> details = new TreeMap<>();
            for (DynamicObject row : query("host_signcard", new QFilter("attpersonid", "=", attPersonId)
                    .and("date", ">=", start).and("date", "<=", end))) {
                details.put(row.getDate("date"), Collections.singletonMap("points", row.get("points")));
            }
            return details;
        }
    }

    /** wtc/wts/IScheduleService: the shifts of the asked person or file per day between the dates. */
    public static class ScheduleService extends HostService {
        public Map<String, Map<String, Object>> queryRosterDataByPersonId(Long personId, Date start, Date end) {
            return roster("personid", personId, start, end);
        }

        public Map<String, Map<String, Object>> queryRosterDataByFileId(Long attFileBoId, Date start, Date end) {
            return roster("fileboid", attFileBoId, start, end);
        }

        /**
         * Both public queries share this and differ only in the column matched; got records the id
         * and dates but not which column was used. Days are keyed by DateUtils.getDate in a
         * TreeMap, each with a one-entry shift map; person 1 in 03-01..03-03 gives Day, Night and
         * Rest.
         */
        private Map<String, Map<String, Object>> roster(String key, Long id, Date start, Date end) {
            got(id, start, end);
            Map<String, Map<String, Object>> days = new TreeMap<>();
            for (DynamicObject row : query("host_roster",
                    new QFilter(key, "=", id).and("date", ">=", start).and("date", "<=", end))) {
                days.put(DateUtils.getDate(row.getDate("date")), Collections.singletonMap("shift", row.get("shift")));
            }
            return days;
        }
    }
}
