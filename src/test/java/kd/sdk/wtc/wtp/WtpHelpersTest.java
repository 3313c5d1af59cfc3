/*
 * Tests the WTP helper classes against example host services registered in DispatchServiceHelper.
 * It checks the arguments each helper forwards, what it returns, the guards that answer before any
 * service call, and how AttMode maps codes. Each test starts from cleared registries with the
 * attend-person and period services registered, plus three monthly periods of file 501. Every
 * example service records its calls as one argument list per call, so the assertions compare both
 * the result and the exact arguments passed.
 */
package kd.sdk.wtc.wtp;

import static kd.sdk.wtc.example.HostExample.day;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.exception.KDException;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.DispatchServiceHelper;
import kd.sdk.wtc.example.WtpJobs;
import kd.sdk.wtc.wtbs.common.enums.UserModelType;
import kd.sdk.wtc.wtp.business.attfile.AttMode;
import kd.sdk.wtc.wtp.business.attfile.WTPAttFileHelper;
import kd.sdk.wtc.wtp.business.attperiod.PerAttPeriod;
import kd.sdk.wtc.wtp.business.attperiod.PerAttPeriodQueryParam;
import kd.sdk.wtc.wtp.business.attperiod.WTPPerAttPeriodHelper;
import kd.sdk.wtc.wtp.business.attperson.WTPAttPersonHelper;
import kd.sdk.wtc.wtp.business.quota.QuotaQueryParam;
import kd.sdk.wtc.wtp.business.quota.WTPQuotaHelper;

/**
 * Jobs P1-P4 and P6: the helpers against the example's host services, their guards, AttMode.
 */
class WtpHelpersTest {

    /**
     * Shared per test instance; its calls list is empty at the start of each test and is checked
     * by the guard test.
     */
    private final WtpJobs.AttendPersons persons = new WtpJobs.AttendPersons();
    private final WtpJobs.PerAttPeriods periods = new WtpJobs.PerAttPeriods();

    /**
     * Clearing both registries first keeps services and data from one test out of the next. The
     * quota and att-file services are registered only by the tests that use them.
     */
    @BeforeEach
    void setUp() {
        DispatchServiceHelper.clear();
        BusinessDataServiceHelper.clear();
        DispatchServiceHelper.register("wtc", "wtbs", "IAttendPersonService", persons);
        DispatchServiceHelper.register("wtc", "wtp", "IPerAttPeriodService", periods);
        // Three consecutive 2024 periods for file 501: January, February (to the 29th, a leap
        // year) and March.
        periods.periods.add(WtpJobs.period(501L, "2024-01-01", "2024-01-31"));
        periods.periods.add(WtpJobs.period(501L, "2024-02-01", "2024-02-29"));
        periods.periods.add(WtpJobs.period(501L, "2024-03-01", "2024-03-31"));
    }

    @Test
    void attFileIsAskedWithDayStartUserAndType() {
        WtpJobs.AttFiles files = new WtpJobs.AttFiles();
        files.versions.add(WtpJobs.fileVersion(7L, 70L, "F7", "2024-03-01", "2024-03-31"));
        DispatchServiceHelper.register("wtc", "wtbs", "IAttFileQueryService", files);

        // The LocalDate 2024-03-15 must reach the service as a Date at the start of that day.
        // GregorianCalendar months are zero-based, so month 2 is March.
        assertSame(files.versions.get(0), WTPAttFileHelper.getAttFile(LocalDate.of(2024, 3, 15), 7L,
                UserModelType.PERSON));
        assertEquals(Collections.singletonList(Arrays.asList(new GregorianCalendar(2024, 2, 15).getTime(), 7L,
                UserModelType.PERSON)), files.calls);
    }

    @Test
    void attPersonIsAskedByPersonId() {
        // Person 5 is added to the example service's map, and the helper must return that very
        // object.
        persons.add(5L, "P5", "Li");

        assertSame(persons.persons.get(5L), WTPAttPersonHelper.getAttPerson(5L));
        assertEquals(Collections.singletonList(Collections.singletonList(5L)), persons.calls);
    }

    @Test
    void perAttPeriodsAreAskedByFileAndDayStarts() {
        // 2024-02-10 falls in the second period (index 1), February.
        assertSame(periods.periods.get(1), WTPPerAttPeriodHelper.getPerAttPeriod(501L, LocalDate.of(2024, 2, 10)));
        // The range from Jan 15 to Feb 20 overlaps only the January and February periods, hence
        // subList(0, 2).
        List<PerAttPeriod> found = WTPPerAttPeriodHelper.getPerAttPeriods(
                param(501L, LocalDate.of(2024, 1, 15), LocalDate.of(2024, 2, 20)));

        assertEquals(periods.periods.subList(0, 2), found);
        // Two calls in order: the single-day lookup passes the file and one day, and the range
        // lookup passes the file, start and end, each as a day-start Date.
        assertEquals(Arrays.asList(Arrays.asList(501L, day("2024-02-10")),
                Arrays.asList(501L, day("2024-01-15"), day("2024-02-20"))), periods.calls);
    }

    @Test
    void guardsAnswerWithoutCallingTheService() {
        LocalDate day = LocalDate.of(2024, 2, 10);
        assertNull(WTPAttPersonHelper.getAttPerson(0L));
        assertNull(WTPPerAttPeriodHelper.getPerAttPeriod(0L, day));
        assertNull(WTPPerAttPeriodHelper.getPerAttPeriod(501L, null));
        assertTrue(WTPPerAttPeriodHelper.getPerAttPeriods(param(0L, day, day)).isEmpty());
        assertTrue(WTPPerAttPeriodHelper.getPerAttPeriods(param(501L, null, day)).isEmpty());
        assertTrue(WTPPerAttPeriodHelper.getPerAttPeriods(param(501L, day, null)).isEmpty());

        assertTrue(persons.calls.isEmpty());
        assertTrue(periods.calls.isEmpty());
    }

    @Test
    void quotaIsAskedWithTheParamFieldsInOrder() {
        // Loads the example quota detail rows into BusinessDataServiceHelper before the quota
        // service is asked.
        WtpJobs.putQuotaDetails();
        WtpJobs.Quotas quotas = new WtpJobs.Quotas();
        DispatchServiceHelper.register("wtc", "wtp", "IQTService", quotas);
        QuotaQueryParam param = new QuotaQueryParam();
        param.setAttFileBoId(501L);
        param.setQuotaTypeIdList(Collections.singletonList(12L));
        param.setRangQueryType(WtpJobs.Quotas.BY_USE_DATE);
        param.setStartDate(day("2024-01-01"));
        param.setEndDate(day("2024-12-31"));

        // The returned DynamicObjects are reduced to their primary keys, and only key 3 is
        // expected back for this param.
        assertEquals(Collections.singletonList(3L), WTPQuotaHelper.queryQuota(param).stream()
                .map(DynamicObject::getPkValue).collect(Collectors.toList()));
        // The helper forwards the param's fields as five positional arguments in this order: file,
        // type id list, range query type, start date, end date.
        assertEquals(Collections.singletonList(Arrays.asList(501L, param.getQuotaTypeIdList(),
                WtpJobs.Quotas.BY_USE_DATE, param.getStartDate(), param.getEndDate())), quotas.calls);
    }

    @Test
    void attModeOfKnownAndUnknownCodes() {
        // Round trip: each declared mode's code must resolve back to the same constant.
        for (AttMode mode : AttMode.values()) {
            assertSame(mode, AttMode.of(mode.getCode()));
        }
        // An unknown code, an empty string and null each throw KDException. For null, string
        // concatenation puts the text "null" at the end of the message.
        for (String code : new String[]{"9", "", null}) {
            assertEquals("不支持的考勤方式 " + code, assertThrows(KDException.class, () -> AttMode.of(code)).getMessage());
        }
    }

    /**
     * Builds a period query; a zero id or a null date here exercises the helpers' guards.
     */
    private static PerAttPeriodQueryParam param(long fileBoId, LocalDate start, LocalDate end) {
        PerAttPeriodQueryParam param = new PerAttPeriodQueryParam();
        param.setAttFileBoId(fileBoId);
        param.setStartDate(start);
        param.setEndDate(end);
        return param;
    }
}
