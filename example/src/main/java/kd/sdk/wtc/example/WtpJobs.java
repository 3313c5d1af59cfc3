/*
 * Runs six jobs, P1 to P6, against the wtp helpers. Each job registers a host service with
 * DispatchServiceHelper, or stores quota detail rows with BusinessDataServiceHelper, then calls
 * the helper and prints what came back. Every host service extends HostService, which records the
 * arguments of each call it answers, so P2 and P3 can print how often the service was asked. run
 * clears the dispatch, business data and permission stores first. The P5 summary queries rely on
 * putQuotaDetails having stored the rows, and on signInQuotaUser having set the current user, app,
 * grant and data rule service before the first query.
 */
package kd.sdk.wtc.example;

import static kd.sdk.wtc.example.HostExample.day;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import kd.bos.algo.DataSet;
import kd.bos.algo.Row;
import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.AppMetadataCache;
import kd.bos.entity.report.ReportQueryParam;
import kd.bos.exception.KDException;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.DispatchServiceHelper;
import kd.bos.servicehelper.permission.PermissionServiceHelper;
import kd.hr.hbp.common.util.DateUtils;
import kd.sdk.wtc.wtbs.common.enums.UserModelType;
import kd.sdk.wtc.wtp.business.attfile.AttFileVersion;
import kd.sdk.wtc.wtp.business.attfile.AttMode;
import kd.sdk.wtc.wtp.business.attfile.WTPAttFileHelper;
import kd.sdk.wtc.wtp.business.attperiod.PerAttPeriod;
import kd.sdk.wtc.wtp.business.attperiod.PerAttPeriodQueryParam;
import kd.sdk.wtc.wtp.business.attperiod.WTPPerAttPeriodHelper;
import kd.sdk.wtc.wtp.business.attperson.AttPerson;
import kd.sdk.wtc.wtp.business.attperson.WTPAttPersonHelper;
import kd.sdk.wtc.wtp.business.quota.QuotaQueryParam;
import kd.sdk.wtc.wtp.business.quota.WTPQuotaHelper;
import kd.sdk.wtc.wtp.business.quota.summary.QTSummaryExpServiceDemo;
import kd.sdk.wtc.wtp.business.quota.summary.QTSummaryServiceDefault;

/**
 * Host part of the wtp jobs P1-P6: the host's services answer from tables held here, the quota
 * details live in the stand-in store.
 */
public class WtpJobs {

    /**
     * Entity number under which the quota details are stored and queried; it is also the entity in
     * the permission grant and in the data rule key.
     */
    public static final String QT_DETAIL = "wtp_qtlinedetail";
    public static final String APP_ID = "wtte-app";
    /**
     * Passed unchanged to every grant and data rule key, where only equality matters.
     */
    public static final String PERM_ITEM = "47150e89000000ac";
    /**
     * The signed-in user, also the first element of the data rule key.
     */
    public static final long USER = 9L;

    public static void run() {
        // All three stores are emptied, so rows, grants and services from an earlier run don't
        // leak into these results.
        DispatchServiceHelper.clear();
        BusinessDataServiceHelper.clear();
        PermissionServiceHelper.clear();

        AttFiles files = new AttFiles();
        // Two versions of person 1001 for the same file 501, split at mid-year, both of type
        // PERSON.
        files.versions.add(fileVersion(1001L, 501L, "F-A1", "2024-01-01", "2024-06-30"));
        files.versions.add(fileVersion(1001L, 501L, "F-A2", "2024-07-01", "2024-12-31"));
        DispatchServiceHelper.register("wtc", "wtbs", "IAttFileQueryService", files);
        // Traced through AttFiles: 2024-03-15 falls in F-A1, 2024-08-01 falls in F-A2, and
        // CMP_PERSON matches neither version's type, so the service returns null, which fileText
        // prints as "null".
        System.out.println("P1 user 1001 PERSON on 2024-03-15 / 2024-08-01 / as CMP_PERSON -> "
                + fileText(WTPAttFileHelper.getAttFile(LocalDate.of(2024, 3, 15), 1001L, UserModelType.PERSON))
                + " / " + fileText(WTPAttFileHelper.getAttFile(LocalDate.of(2024, 8, 1), 1001L, UserModelType.PERSON))
                + " / " + fileText(WTPAttFileHelper.getAttFile(LocalDate.of(2024, 3, 15), 1001L,
                UserModelType.CMP_PERSON)));

        AttendPersons persons = new AttendPersons();
        persons.add(1001L, "P-1001", "Li Lei");
        persons.add(1002L, "P-1002", "Han Mei");
        DispatchServiceHelper.register("wtc", "wtbs", "IAttendPersonService", persons);
        AttPerson first = WTPAttPersonHelper.getAttPerson(1001L);
        AttPerson second = WTPAttPersonHelper.getAttPerson(1002L);
        // The printed count is the number of calls the service recorded across these lookups.
        System.out.println("P2 persons 1001, 1002, 0 -> " + first.getNumber() + " " + first.getName() + ", "
                + second.getNumber() + " " + second.getName() + ", " + WTPAttPersonHelper.getAttPerson(0L)
                + " (service asked " + persons.calls.size() + " times)");

        // Three months of file 501. The range 2024-01-15..2024-02-20 meets January and February
        // but not March, which starts after the end, and 2024-02-10 lies only in February.
        PerAttPeriods periods = new PerAttPeriods();
        periods.periods.add(period(501L, "2024-01-01", "2024-01-31"));
        periods.periods.add(period(501L, "2024-02-01", "2024-02-29"));
        periods.periods.add(period(501L, "2024-03-01", "2024-03-31"));
        DispatchServiceHelper.register("wtc", "wtp", "IPerAttPeriodService", periods);
        PerAttPeriodQueryParam range = new PerAttPeriodQueryParam();
        range.setAttFileBoId(501L);
        range.setStartDate(LocalDate.of(2024, 1, 15));
        range.setEndDate(LocalDate.of(2024, 2, 20));
        List<PerAttPeriod> inRange = WTPPerAttPeriodHelper.getPerAttPeriods(range);
        // Cleared only after inRange has been read, so that result used the full range, while the
        // later "no end date" call passes a null end.
        range.setEndDate(null);
        System.out.println("P3 file 501 of 3 monthly periods: on 2024-02-10 -> "
                + periodText(WTPPerAttPeriodHelper.getPerAttPeriod(501L, LocalDate.of(2024, 2, 10)))
                + "; 2024-01-15..2024-02-20 -> " + inRange.stream().map(WtpJobs::periodText)
                .collect(Collectors.toList())
                + "; file 0 -> " + WTPPerAttPeriodHelper.getPerAttPeriod(0L, LocalDate.of(2024, 2, 10))
                + "; no end date -> " + WTPPerAttPeriodHelper.getPerAttPeriods(range)
                + " (service asked " + periods.calls.size() + " times)");

        // Stored before Quotas is registered, and Quotas reads these rows at the time of each
        // call.
        putQuotaDetails();
        DispatchServiceHelper.register("wtc", "wtp", "IQTService", new Quotas());
        QuotaQueryParam quotaParam = new QuotaQueryParam();
        quotaParam.setAttFileBoId(501L);
        quotaParam.setQuotaTypeIdList(Arrays.asList(11L, 12L));
        quotaParam.setRangQueryType(Quotas.BY_USE_DATE);
        quotaParam.setStartDate(day("2024-01-01"));
        quotaParam.setEndDate(day("2024-12-31"));
        // Through Quotas with use dates, details 1 and 3 (all of 2024) and detail 2
        // (2023-12-01..2024-02-29, ending after 2024-01-01) match file 501 with type 11 or 12.
        List<DynamicObject> quotas = WTPQuotaHelper.queryQuota(quotaParam);
        // Changed only after the first result is held, so only the second call asks for type 99,
        // which no stored detail has.
        quotaParam.setQuotaTypeIdList(Collections.singletonList(99L));
        System.out.println("P4 file 501, types 11+12, used in 2024 -> details "
                + quotas.stream().map(row -> row.get("id") + ":type " + row.get("qttype.id") + " own "
                + row.get("ownvalue")).collect(Collectors.toList())
                + "; unknown type 99 -> " + WTPQuotaHelper.queryQuota(quotaParam));

        // Must come before the summary queries, which need the current user, app id, org grant and
        // data rule service it sets up.
        signInQuotaUser();
        ReportQueryParam report = new ReportQueryParam();
        report.getFilter().addFilterItem("con_useyear", day("2024-05-01"));
        QTSummaryServiceDefault summary = new QTSummaryServiceDefault();
        String plain = sumText(summary.query(report, null), "ownvalue", "usablevalue", "usedvalue");
        String demo = sumText(new QTSummaryExpServiceDemo().query(report, null), "ownvalue", "ownvalue2", "invalidvalue",
                "settlementvalue");
        List<Row> batch = new ArrayList<>();
        // The filters come from the same report as the queries above; the attfilebo of each
        // fetched row goes into the printed file list.
        summary.queryDataInBatch(summary.getQFilters(report)).forEach(batch::add);
        String fileIds = batch.stream().map(row -> row.get("attfilebo").toString())
                .collect(Collectors.joining(", "));
        // Sets a batch of one row, the first row fetched above. These settings stay on the report
        // for both queries that follow.
        report.byBatchInfo().setCountPerBatch(1);
        report.byBatchInfo().setCurrentBatchRows(batch.subList(0, 1));
        String firstBatch = sumText(summary.query(report, null), "ownvalue");
        // Re-grants the same user, app, entity and item with an empty org list after firstBatch
        // was taken, so only the query printed as "no permitted org" runs under it.
        PermissionServiceHelper.grant(USER, APP_ID, QT_DETAIL, PERM_ITEM, Collections.emptyList());
        String noOrg = sumText(summary.query(report, null), "ownvalue");
        String noFilter;
        try {
            // A list holding one null filter. A KDException is caught and its message printed;
            // otherwise "no error" is printed.
            summary.queryDataInBatch(Collections.singletonList(null));
            noFilter = "no error";
        } catch (KDException e) {
            noFilter = e.getMessage();
        }
        System.out.println("P5 " + BusinessDataServiceHelper.query(QT_DETAIL, null, null).size()
                + " details, use year 2024, user " + USER + " in org 1, rule adminorg 21/22: default -> "
                + plain + "; demo -> " + demo + "; queryDataInBatch -> files " + fileIds
                + "; first batch -> " + firstBatch + "; no permitted org -> " + noOrg + "; no filter -> " + noFilter);

        String unknown;
        try {
            // Code "9" is tried inside the try, so a KDException from of becomes its message in
            // the printed line; the modes for "1" and "3" are printed through their string form.
            unknown = AttMode.of("9").name();
        } catch (KDException e) {
            unknown = e.getMessage();
        }
        System.out.println("P6 codes 1, 3, 9 -> " + AttMode.of("1") + ", " + AttMode.of("3") + ", " + unknown);
    }

    /**
     * Host: signs user 9 in with the quota detail permission in org 1, and registers the data
     * permission service that allows him admin orgs 21 and 22.
     */
    public static DataRules signInQuotaUser() {
        RequestContext.get().setCurrUserId(USER);
        AppMetadataCache.putAppInfo("wtte", APP_ID);
        // Org 1 is the only org granted here, and detail 7 is the one stored row in org 2.
        PermissionServiceHelper.grant(USER, APP_ID, QT_DETAIL, PERM_ITEM, Collections.singletonList(1L));
        DataRules rules = new DataRules();
        // The key holds the four values that getDataRule receives as user, app, entity and item,
        // in that order. List equality lets a freshly built list of equal values find it.
        rules.adminOrgs.put(Arrays.asList(USER, APP_ID, QT_DETAIL, PERM_ITEM), Arrays.asList(21L, 22L));
        DispatchServiceHelper.register("hrmp", "hrcs", "IHRCSDataPermissionService", rules);
        return rules;
    }

    /**
     * Host: the quota details of files 501 and 502 (org 1, admin orgs 21 / 22), one detail left
     * out by each of use year 2024, business status, permitted org and data rule.
     */
    public static void putQuotaDetails() {
        // Detail 5 is the only row with a 2023 use period, detail 6 the only one with busstatus
        // "1", detail 7 the only one in org 2, and detail 8 the only one in admin org 23.
        BusinessDataServiceHelper.put(QT_DETAIL,
                detail(1L, 501L, 1L, 21L, 11L, "2024-01-01", "2024-12-31", 10, 3),
                detail(2L, 501L, 1L, 21L, 11L, "2023-12-01", "2024-02-29", 2, 1),
                detail(3L, 501L, 1L, 21L, 12L, "2024-01-01", "2024-12-31", 5, 0),
                detail(4L, 502L, 1L, 22L, 11L, "2024-01-01", "2024-12-31", 7, 2),
                detail(5L, 502L, 1L, 22L, 12L, "2023-01-01", "2023-12-31", 4, 4),
                detail(6L, 502L, 1L, 22L, 12L, "2024-01-01", "2024-12-31", 6, 0).set("busstatus", "1"),
                detail(7L, 503L, 2L, 21L, 11L, "2024-01-01", "2024-12-31", 8, 0),
                detail(8L, 504L, 1L, 23L, 11L, "2024-01-01", "2024-12-31", 9, 0));
    }

    /**
     * A quota detail row; its gen period is its use period, usable is own less used.
     */
    public static DynamicObject detail(long id, long fileBoId, long org, long adminOrg, long qtType,
                                       String from, String to, int own, int used) {
        // The file row's id is the file bo id plus 100, e.g. 601 for file 501, and its affiliate
        // admin org is the admin org plus 10, e.g. 31 for 21. Every file gets empgroup 41.
        DynamicObject file = ref(fileBoId + 100).set("org", ref(org)).set("adminorg", ref(adminOrg))
                .set("affiliateadminorg", ref(adminOrg + 10)).set("empgroup", ref(41L));
        // The quota type's category is the type id less 10, as text: "1" for type 11 and "2" for
        // type 12.
        DynamicObject row = ref(id).set("attfileid", file).set("attfilebo", ref(fileBoId))
                .set("qttype", ref(qtType).set("category", String.valueOf(qtType - 10)))
                .set("org", ref(org)).set("busstatus", "0")
                .set("usestartdate", day(from)).set("useenddate", day(to))
                .set("genstartdate", day(from)).set("genenddate", day(to));
        // Each of these value columns is set to zero, so it holds a number rather than nothing.
        for (String value : new String[]{"freezevalue", "canbeodvalue", "useodvalue", "pastvalue",
                "invalidvalue", "settlementvalue", "cdedvalue"}) {
            row.set(value, BigDecimal.ZERO);
        }
        // For example, detail 1 with own 10 and used 3 gets usable 7.
        return row.set("ownvalue", BigDecimal.valueOf(own)).set("usedvalue", BigDecimal.valueOf(used))
                .set("usablevalue", BigDecimal.valueOf(own - used));
    }

    public static DynamicObject ref(long id) {
        return new DynamicObject().set("id", id);
    }

    /**
     * Summary rows as "attfilebo/quota type column=sum ...".
     */
    public static String sumText(DataSet summary, String... columns) {
        List<String> rows = new ArrayList<>();
        for (Row row : summary) {
            // Each row's text starts with its attfilebo and qtname, followed by column=value for
            // each named column.
            StringBuilder text = new StringBuilder(row.get("attfilebo") + "/" + row.get("qtname"));
            for (String column : columns) {
                text.append(' ').append(column).append('=').append(row.get(column));
            }
            rows.add(text.toString());
        }
        // Sorted as text, so the printed order does not depend on the order in which the data set
        // yields rows.
        Collections.sort(rows);
        return rows.toString();
    }

    public static AttFileVersion fileVersion(long personId, long boId, String number, String from, String to) {
        AttFileVersion version = new AttFileVersion();
        version.setPersonId(personId);
        version.setBoId(boId);
        version.setNumber(number);
        version.setType(UserModelType.PERSON.name());
        version.setBsed(day(from));
        version.setBsled(day(to));
        return version;
    }

    private static String fileText(AttFileVersion version) {
        // A null version prints as "null"; otherwise the number, bo id and start date are printed.
        return version == null ? "null" : version.getNumber() + " (bo " + version.getBoId() + " from "
                + DateUtils.getDate(version.getBsed()) + ")";
    }

    public static PerAttPeriod period(long fileBoId, String from, String to) {
        PerAttPeriod period = new PerAttPeriod();
        period.setFileBoId(fileBoId);
        period.setPerAttPeriodStartDate(day(from));
        period.setPerAttPeriodEndDate(day(to));
        return period;
    }

    private static String periodText(PerAttPeriod period) {
        return DateUtils.getDate(period.getPerAttPeriodStartDate()) + ".."
                + DateUtils.getDate(period.getPerAttPeriodEndDate());
    }

    private static boolean within(Date date, Date from, Date to) {
        // Both bounds are inclusive, so a date on the first or last day counts.
        return !date.before(from) && !date.after(to);
    }

    /**
     * A host service that keeps the arguments of every call it answers.
     */
    public static class HostService {
        /**
         * Holds one list per answered call, with its arguments in order. The list is never
         * cleared, so its size counts calls since the service was made.
         */
        public final List<List<Object>> calls = new ArrayList<>();

        protected void ask(Object... args) {
            calls.add(Arrays.asList(args));
        }
    }

    /**
     * wtc/wtbs/IAttFileQueryService: the file version of the user and type valid on the date.
     */
    public static class AttFiles extends HostService {
        public final List<AttFileVersion> versions = new ArrayList<>();

        public AttFileVersion attFileQuery(Date date, long userId, UserModelType userType) {
            ask(date, userId, userType);
            // Returns the first version of the user whose type name equals the asked type and
            // whose bsed..bsled holds the date, or null when none does.
            return versions.stream().filter(v -> v.getPersonId() == userId && userType.name().equals(v.getType())
                    && within(date, v.getBsed(), v.getBsled())).findFirst().orElse(null);
        }
    }

    /**
     * wtc/wtbs/IAttendPersonService: the attendance person of a person id.
     */
    public static class AttendPersons extends HostService {
        public final Map<Long, AttPerson> persons = new HashMap<>();

        public void add(long personId, String number, String name) {
            AttPerson person = new AttPerson();
            person.setPerson(personId);
            person.setNumber(number);
            person.setName(name);
            persons.put(personId, person);
        }

        public AttPerson queryAttendPersonByPersonId(long personId) {
            ask(personId);
            // Returns null for an id that was never added.
            return persons.get(personId);
        }
    }

    /**
     * wtc/wtp/IPerAttPeriodService: the periods of a file that hold a date or meet a date range.
     */
    public static class PerAttPeriods extends HostService {
        public final List<PerAttPeriod> periods = new ArrayList<>();

        public PerAttPeriod getOnePerAttPeriodByDate(long fileBoId, Date date) {
            ask(fileBoId, date);
            // The date serves as both ends of the range, and the first matching period in
            // insertion order is returned, or null when none matches.
            List<PerAttPeriod> found = find(fileBoId, date, date);
            return found.isEmpty() ? null : found.get(0);
        }

        public List<PerAttPeriod> getPerAttPeriodListByDateRange(long fileBoId, Date start, Date end) {
            ask(fileBoId, start, end);
            return find(fileBoId, start, end);
        }

        private List<PerAttPeriod> find(long fileBoId, Date start, Date end) {
            // Overlap test with inclusive bounds: the period starts no later than the range end
            // and ends no earlier than the range start.
            return periods.stream().filter(p -> p.getFileBoId() == fileBoId
                    && !p.getPerAttPeriodStartDate().after(end) && !p.getPerAttPeriodEndDate().before(start))
                    .collect(Collectors.toList());
        }
    }

    /**
     * wtc/wtp/IQTService: the stored quota details of a file and types whose use (range type 1) or
     * gen (other types) period meets the dates.
     */
    public static class Quotas extends HostService {
        public static final int BY_USE_DATE = 1;

        public List<DynamicObject> queryQuota(long fileBoId, List<Long> qtTypes, int rangeType, Date start, Date end) {
            ask(fileBoId, qtTypes, rangeType, start, end);
            // Range type 1 filters on usestartdate and useenddate, and any other type on
            // genstartdate and genenddate. A detail matches when its period starts on or before
            // end and ends on or after start.
            String prefix = rangeType == BY_USE_DATE ? "use" : "gen";
            return BusinessDataServiceHelper.query(QT_DETAIL, new QFilter[]{
                    new QFilter("attfilebo", "=", fileBoId), new QFilter("qttype", "in", qtTypes),
                    new QFilter(prefix + "startdate", "<=", end), new QFilter(prefix + "enddate", ">=", start)},
                    "id");
        }
    }

    /**
     * hrmp/hrcs/IHRCSDataPermissionService: the admin orgs a user may see in an app's entity under
     * a permission item; no rule for others.
     */
    public static class DataRules extends HostService {
        public final Map<List<Object>, List<Long>> adminOrgs = new HashMap<>();

        public QFilter getDataRule(Long userId, String appId, String entityNumber, String perm,
                                   Map<String, Object> customParam) {
            ask(userId, appId, entityNumber, perm, customParam);
            // customParam is recorded but is not part of the key, so it never changes the answer.
            List<Long> orgs = adminOrgs.get(Arrays.asList(userId, appId, entityNumber, perm));
            // A found rule becomes an "in" filter on the file's admin org; no rule gives null.
            return orgs == null ? null : new QFilter("attfileid.adminorg", "in", orgs);
        }
    }
}
