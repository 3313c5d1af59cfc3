/*
 * Tests the default quota summary service, its demo extension and QTReportUtils against quota
 * detail rows held in BusinessDataServiceHelper. It covers summing per file and quota type,
 * selecting details whose use or generation period overlaps the chosen year, limiting by the
 * current batch, rejecting empty filters, building data rules from a service rule plus permitted
 * orgs, and computing year bounds. Each test clears the dispatch, data and permission registries
 * and signs in the quota user. The returned rules object then records every data-rule request so
 * arguments can be checked.
 */
package kd.sdk.wtc.wtp.business.quota.summary;

import static kd.sdk.wtc.example.HostExample.day;
import static kd.sdk.wtc.example.WtpJobs.APP_ID;
import static kd.sdk.wtc.example.WtpJobs.PERM_ITEM;
import static kd.sdk.wtc.example.WtpJobs.QT_DETAIL;
import static kd.sdk.wtc.example.WtpJobs.USER;
import static kd.sdk.wtc.example.WtpJobs.detail;
import static kd.sdk.wtc.example.WtpJobs.sumText;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TreeSet;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.algo.Row;
import kd.bos.entity.report.ReportQueryParam;
import kd.bos.exception.KDException;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.DispatchServiceHelper;
import kd.bos.servicehelper.permission.PermissionServiceHelper;
import kd.sdk.wtc.example.WtpJobs;

/**
 * Job P5: the quota summary over the host's details, its year, batch and permission rules.
 */
class QTSummaryTest {

    /**
     * One summary service per test instance, used both for query and for the batch query
     * underneath it.
     */
    private final QTSummaryServiceDefault summary = new QTSummaryServiceDefault();
    /**
     * Set afresh in setUp; each element of calls is the argument list of one data-rule request.
     */
    private WtpJobs.DataRules rules;

    @BeforeEach
    void setUp() {
        DispatchServiceHelper.clear();
        BusinessDataServiceHelper.clear();
        PermissionServiceHelper.clear();
        rules = WtpJobs.signInQuotaUser();
    }

    /**
     * The query filters on use year 2024 and sums per file/type pair. In each expected row usable
     * equals own minus used, for example 12 - 4 = 8 for 501/11. The demo extension shows ownvalue2
     * equal to ownvalue and zero invalid and settlement values.
     */
    @Test
    void summarySumsPermittedDetailsOfTheUseYearPerFileAndType() {
        WtpJobs.putQuotaDetails();
        ReportQueryParam param = param("con_useyear", day("2024-05-01"));

        assertEquals("[501/11 ownvalue=12 usablevalue=8 usedvalue=4, 501/12 ownvalue=5 usablevalue=5 usedvalue=0,"
                + " 502/11 ownvalue=7 usablevalue=5 usedvalue=2]",
                sumText(summary.query(param, null), "ownvalue", "usablevalue", "usedvalue"));
        assertEquals("[501/11 ownvalue2=12 invalidvalue=0 settlementvalue=0, 501/12 ownvalue2=5 invalidvalue=0"
                + " settlementvalue=0, 502/11 ownvalue2=7 invalidvalue=0 settlementvalue=0]",
                sumText(new QTSummaryExpServiceDemo().query(param, null), "ownvalue2", "invalidvalue",
                        "settlementvalue"));
        // The batch query yields one row per file, in the order 501 then 502.
        assertEquals(Arrays.asList(501L, 502L), files(batchRows(param)));
        // The first data-rule request carries the signed-in user, app id, detail entity,
        // permission item and an empty map.
        assertEquals(Arrays.asList(USER, APP_ID, QT_DETAIL, PERM_ITEM, Collections.emptyMap()), rules.calls.get(0));
    }

    @Test
    void yearFiltersKeepPeriodsOverlappingTheYear() {
        // Detail 501 has a use period from Dec 2023 to Feb 2024 and a generation period from Dec
        // 2022 to Feb 2023, so it straddles two years on each axis.
        BusinessDataServiceHelper.put(QT_DETAIL,
                detail(1L, 501L, 1L, 21L, 11L, "2023-12-01", "2024-02-29", 1, 0)
                        .set("genstartdate", day("2022-12-01")).set("genenddate", day("2023-02-28")),
                detail(2L, 502L, 1L, 21L, 11L, "2023-01-01", "2023-12-31", 1, 0),
                detail(3L, 503L, 1L, 21L, 11L, "2025-01-01", "2025-12-31", 1, 0));

        // Use year 2023 picks 501 through its December days and 502 through its whole year. Use
        // year 2024 picks only 501. A date on the year's last day, 2025-12-31, still selects 2025
        // and so 503.
        assertEquals("[501, 502]", summaryFiles(param("con_useyear", day("2023-07-15"))));
        assertEquals("[501]", summaryFiles(param("con_useyear", day("2024-07-15"))));
        assertEquals("[503]", summaryFiles(param("con_useyear", day("2025-12-31"))));
        // Generation year 2022 selects 501 through its December 2022 start. 501 is absent from
        // 2024 because its generation period ends in February 2023.
        assertEquals("[501]", summaryFiles(param("con_genyear", day("2022-01-01"))));
        assertEquals("[501, 502]", summaryFiles(param("con_genyear", day("2023-07-15"))));
        assertEquals("[]", summaryFiles(param("con_genyear", day("2024-07-15"))));
    }

    /**
     * Current batch rows alone do not narrow the query. Only once countPerBatch is set does the
     * query use the batch's file, and an empty batch list again returns every file.
     */
    @Test
    void currentBatchRestrictsFilesOnlyWhenBatchingWithRows() {
        WtpJobs.putQuotaDetails();
        ReportQueryParam param = param("con_useyear", day("2024-05-01"));
        List<Row> batch = batchRows(param);

        // The second batch row is passed as the current batch; its attfilebo value is read back
        // below as the expected single file.
        param.byBatchInfo().setCurrentBatchRows(batch.subList(1, 2));
        assertEquals("[501, 502]", summaryFiles(param));
        param.byBatchInfo().setCountPerBatch(1);
        assertEquals("[" + batch.get(1).get("attfilebo") + "]", summaryFiles(param));
        param.byBatchInfo().setCurrentBatchRows(Collections.emptyList());
        assertEquals("[501, 502]", summaryFiles(param));
    }

    @Test
    void queriesWithNoFilterThrow() {
        // Both an empty list and a list holding only nulls count as no filter and throw the same
        // message.
        assertEquals("filters can not be empty", assertThrows(KDException.class,
                () -> summary.queryDataInBatch(Collections.emptyList())).getMessage());
        assertEquals("filters can not be empty", assertThrows(KDException.class,
                () -> summary.queryData(Arrays.asList(null, null))).getMessage());
    }

    @Test
    void dataRuleJoinsServiceRuleAndPermittedOrgs() {
        // With no grant, the service rule on attfileid.adminorg is ANDed with an org filter of [1]
        // on the given field.
        assertEquals("attfileid.adminorg in [21, 22] AND org in [1]", dataRule(USER));
        // A null org list in a grant means all orgs, so the org clause is dropped and only the
        // service rule remains.
        PermissionServiceHelper.grant(USER, APP_ID, QT_DETAIL, PERM_ITEM, null);
        assertEquals("attfileid.adminorg in [21, 22]", dataRule(USER));
        // For user 5 the service gives no rule, and with the org clause dropped the result is
        // null.
        assertNull(QTReportUtils.getDataRule(5L, "wtte", QT_DETAIL, "org", PERM_ITEM, null));
        PermissionServiceHelper.grant(USER, APP_ID, QT_DETAIL, PERM_ITEM, Collections.singletonList(2L));
        // the orgs are the signed-in user's, whatever user is asked for
        assertEquals("org in [2]", dataRule(5L));
        // The third data-rule request, the one for user 5, also carried an empty map as its fifth
        // argument.
        assertEquals(Collections.emptyMap(), rules.calls.get(2).get(4));
        PermissionServiceHelper.grant(USER, APP_ID, QT_DETAIL, PERM_ITEM, Collections.emptyList());
        // An empty org list is not the same as null: it keeps the clause as "org in []" instead of
        // dropping it.
        assertEquals("attfileid.adminorg in [21, 22] AND org in []", dataRule(USER));
    }

    @Test
    void yearStartsAndEndsAtTheOuterMilliseconds() {
        // 2024-12-31 23:59:59 plus 999 ms, the last millisecond of the year; month 11 is December.
        Date lastMoment = new Date(new GregorianCalendar(2024, 11, 31, 23, 59, 59).getTimeInMillis() + 999);
        Date firstMoment = new GregorianCalendar(2024, 0, 1).getTime();

        assertEquals(firstMoment, QTReportUtils.getBeginDayOfYear(lastMoment));
        assertEquals(lastMoment, QTReportUtils.getEndDayOfYear(firstMoment));
        // A leap-day noon (month 1 is February) maps to the same year end, so only the year of the
        // input matters.
        assertEquals(lastMoment, QTReportUtils.getEndDayOfYear(new GregorianCalendar(2024, 1, 29, 12, 0).getTime()));
    }

    /**
     * String.valueOf turns a null rule into "null" rather than throwing, though the tests compare
     * non-null rules here.
     */
    private static String dataRule(long userId) {
        QFilter rule = QTReportUtils.getDataRule(userId, "wtte", QT_DETAIL, "org", PERM_ITEM, null);
        return String.valueOf(rule);
    }

    /**
     * The key chooses the year axis, con_useyear or con_genyear; the date only supplies the year.
     */
    private static ReportQueryParam param(String key, Date year) {
        ReportQueryParam param = new ReportQueryParam();
        param.getFilter().addFilterItem(key, year);
        return param;
    }

    private List<Row> batchRows(ReportQueryParam param) {
        List<Row> rows = new ArrayList<>();
        summary.queryDataInBatch(summary.getQFilters(param)).forEach(rows::add);
        return rows;
    }

    /**
     * The TreeSet sorts the files and removes duplicates, so several type rows of one file show it
     * once.
     */
    private String summaryFiles(ReportQueryParam param) {
        return new TreeSet<>(files(summary.query(param, null))).toString();
    }

    /**
     * Collects each row's attfilebo in row order, keeping duplicates.
     */
    private static List<Object> files(Iterable<Row> rows) {
        List<Object> files = new ArrayList<>();
        rows.forEach(row -> files.add(row.get("attfilebo")));
        return files;
    }
}
