/*
 * Exercises the time-evaluation extension demos through the WtesJobs and TieHost fixtures:
 * attendance items around holidays, exception time between punch cards, travel time trimmed by day
 * kind, filtered leave bills and config mixes, quota-detail plugins, and the variable and
 * reference-date hooks. Data put through the static BusinessDataServiceHelper is wiped before each
 * test, so results do not depend on run order. A helper turns item values into plain second
 * strings, so assertions compare numbers without scale.
 */
package kd.sdk.wtc.wtes;

import static kd.sdk.wtc.example.WtesJobs.card;
import static kd.sdk.wtc.example.WtesJobs.context;
import static kd.sdk.wtc.example.WtesJobs.genQuota;
import static kd.sdk.wtc.example.WtesJobs.tvl;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.sdk.wtc.example.TieHost;
import kd.sdk.wtc.example.WtesJobs;
import kd.sdk.wtc.wtes.business.qte.executor.AfterQteGenQTEvent;
import kd.sdk.wtc.wtes.business.qte.executor.QteInOutGenExPluginDemo;
import kd.sdk.wtc.wtes.business.qte.executor.QteOverQlGenExPluginDemo;
import kd.sdk.wtc.wtes.business.qte.executor.QteOverdrawGenExPluginDemo;
import kd.sdk.wtc.wtes.business.qte.executor.QteQualificationGenExPluginDemo;
import kd.sdk.wtc.wtes.business.qte.executor.QteStandGenExPluginDemo;
import kd.sdk.wtc.wtes.business.qte.executor.QteUseGenExPluginDemo;
import kd.sdk.wtc.wtes.business.qte.executor.QteUseQlGenExPluginDemo;
import kd.sdk.wtc.wtes.business.qte.executor.QuotaDetail;
import kd.sdk.wtc.wtes.business.qte.executor.QuotaDetailInOut;
import kd.sdk.wtc.wtes.business.qte.executor.QuotaDetailOverdraw;
import kd.sdk.wtc.wtes.business.qte.executor.QuotaDetailOverdrawQl;
import kd.sdk.wtc.wtes.business.qte.executor.QuotaDetailQualification;
import kd.sdk.wtc.wtes.business.qte.executor.QuotaDetailStandard;
import kd.sdk.wtc.wtes.business.qte.executor.QuotaDetailUse;
import kd.sdk.wtc.wtes.business.qte.executor.QuotaDetailUseQualification;
import kd.sdk.wtc.wtes.business.qte.varcondition.AfterQteResolveVarConditionEvent;
import kd.sdk.wtc.wtes.business.tie.exexutor.tvl.TvlCustomTimeBucket;
import kd.sdk.wtc.wtes.business.tie.model.attitem.AttItemInstanceExt;
import kd.sdk.wtc.wtes.business.tie.model.timebucket.AttBillTimeBucketExt;

class WtesTest {

    /**
     * Base day for the holiday tests; their bucket from 20:00 to 02:00 crosses into 10-02.
     */
    private static final LocalDate DAY = LocalDate.of(2026, 10, 1);

    @BeforeEach
    void clearStore() {
        // Leave bills and config combinations put by one test would otherwise be seen by the next.
        BusinessDataServiceHelper.clear();
    }

    @Test
    void initExtensionDescribesTheRequest() {
        // The expected text is the demo name and method, then 2 and 3, matching the sizes of the
        // two id lists, then the start and end dates.
        assertEquals("TieParamInitExtPluginDemo_afterAllParamInit_232026-10-012026-10-31", WtesJobs.initExt(
                new TieHost.Request(Arrays.asList(11L, 12L), Arrays.asList(7L, 8L, 9L), DAY, DAY.plusDays(30))));
    }

    private static List<String> seconds(List<AttItemInstanceExt> items) {
        // Strips the scale so 14400.000000 compares as 14400.
        return items.stream().map(item -> item.getSecondDecimal().stripTrailingZeros().toPlainString())
                .collect(Collectors.toList());
    }

    private static List<String> holidayWork(long dayAttribute, long nextDayAttribute) {
        // One bucket from 20:00 on DAY to 02:00 the next day, with the day kind of each day given.
        return seconds(WtesJobs.attEnd(context(DAY, dayAttribute, nextDayAttribute),
                new TieHost.Bucket("2026-10-01T20:00", "2026-10-02T02:00")));
    }

    @Test
    void holidayTodayKeepsTheBucketUpToMidnight() {
        List<AttItemInstanceExt> items = WtesJobs.attEnd(context(DAY, TieHost.HOLIDAY, TieHost.WORKDAY),
                new TieHost.Bucket("2026-10-01T20:00", "2026-10-02T02:00"),
                new TieHost.Bucket("2026-10-02T01:00", "2026-10-02T03:00"));
        // Only the 20:00 to 24:00 part on the holiday is kept, 4 h = 14400 s; the second bucket
        // lies wholly on the workday and adds nothing.
        assertEquals(1, items.size());
        AttItemInstanceExt item = items.get(0);
        assertEquals(WtesJobs.HOLIDAY_ITEM, item.getAttItemSpecExt().getBid());
        assertEquals(new BigDecimal("14400.000000"), item.getItemValue());
        assertEquals(new BigDecimal("14400.000000"), item.getSecondDecimal());
        // Day is seconds over 28800: 14400 / 28800 = 0.5, and the exception test gives 3600 /
        // 28800 = 0.125 the same way.
        assertEquals(new BigDecimal("0.5000000000"), item.getDay());
    }

    @Test
    void holidayNextDayOrBothOrNeither() {
        // Workday then holiday keeps 00:00 to 02:00, 7200 s; a holiday on both days keeps all 6 h,
        // 21600 s.
        assertEquals(Collections.singletonList("7200"), holidayWork(TieHost.WORKDAY, TieHost.HOLIDAY));
        assertEquals(Collections.singletonList("21600"), holidayWork(TieHost.HOLIDAY, TieHost.HOLIDAY));
        // With no holiday on either day the result is null, not an empty list.
        assertNull(WtesJobs.attEnd(context(DAY, TieHost.WORKDAY, TieHost.WORKDAY),
                new TieHost.Bucket("2026-10-01T20:00", "2026-10-02T02:00")));
    }

    private static List<String> ex(List<AttBillTimeBucketExt> bills, TieHost.Card... cards) {
        // Fixes the day to 2026-10-08 with both days workdays, so only cards and bills shape the
        // result.
        return seconds(WtesJobs.ex(context(LocalDate.of(2026, 10, 8), TieHost.WORKDAY, TieHost.WORKDAY), bills, cards));
    }

    private static List<AttBillTimeBucketExt> bill(String start, String end) {
        return Collections.singletonList(new TieHost.Bill(1L, "VA-1", "2026-10-08T" + start, "2026-10-08T" + end));
    }

    @Test
    void exceptionTimeIsLeftAfterBillsAndSessions() {
        List<AttBillTimeBucketExt> bills = new ArrayList<>(bill("17:00", "17:30"));
        // A second bill, BU-1 from 20:45 to 21:15, also cuts time.
        bills.add(new TieHost.Bill(2L, "BU-1", "2026-10-08T20:45", "2026-10-08T21:15"));
        List<AttItemInstanceExt> items = WtesJobs.ex(context(LocalDate.of(2026, 10, 8), TieHost.WORKDAY,
                TieHost.WORKDAY), bills, card("09:00", "09:00"), card("18:00", "16:00"), card("19:00", "19:30"),
                card("21:00", "21:00"), card("22:00", "22:00"));
        // Three results come back, the first being the absence item at 3600 s = 0.125 day.
        assertEquals(Arrays.asList("3600", "4500", "900"), seconds(items));
        assertEquals(WtesJobs.ABSENCE_ITEM, items.get(0).getAttItemSpecExt().getBid());
        assertEquals(new BigDecimal("0.1250000000"), items.get(0).getDay());
    }

    @Test
    void billsAndSessionsCutTheTimeBetweenTheCards() {
        assertEquals(Collections.singletonList("3600"), ex(Collections.emptyList(), card("09:00", "09:00"),
                card("18:00", "18:00")));
        // a start card 30 minutes late moves the end from 21:00 to 21:30
        TieHost.Card in = card("19:00", "19:30");
        TieHost.Card out = card("21:00", "21:00");
        // The span runs from the actual start 19:30 to the moved end 21:30, 120 min; a 45 min bill
        // leaves 75 min = 4500 s.
        assertEquals(Collections.singletonList("4500"), ex(bill("19:30", "20:15"), in, out));
        // A 15 min bill at the end leaves 105 min = 6300 s, which only fits if the end moved to
        // 21:30.
        assertEquals(Collections.singletonList("6300"), ex(bill("21:15", "21:30"), in, out));
        // A bill over the whole span leaves nothing, giving an empty list.
        assertEquals(Collections.emptyList(), ex(bill("19:30", "21:30"), in, out));
    }

    @Test
    void travelTimeFollowsTheDayKinds() {
        // The flags say whether the start and end days are rest days; rest to work keeps only the
        // span up to 10-11 00:00.
        TvlCustomTimeBucket restToWork = tvl("2026-10-10T14:00", "2026-10-12T10:00", true, false);
        assertEquals(LocalDateTime.of(2026, 10, 11, 0, 0), restToWork.getEndTime());
        assertEquals(1792871928306955264L, restToWork.getAttItemId());
        // Work to rest starts at 10-11 00:00 instead, leaving 00:00 to 10:00 = 36000 s.
        TvlCustomTimeBucket workToRest = tvl("2026-10-09T20:00", "2026-10-11T10:00", false, true);
        assertEquals(LocalDateTime.of(2026, 10, 11, 0, 0), workToRest.getStartTime());
        assertEquals(BigDecimal.valueOf(36000), workToRest.getTbSecond());
        TvlCustomTimeBucket workToWork = tvl("2026-10-12T09:00", "2026-10-13T09:00", false, false);
        // With two workdays nothing is kept: no start and zero seconds.
        assertNull(workToWork.getStartTime());
        assertEquals(BigDecimal.ZERO, workToWork.getTbSecond());
        TvlCustomTimeBucket restToRest = tvl("2026-10-10T09:00", "2026-10-11T18:00", true, true);
        // Rest on both ends keeps the whole span, 10-10 09:00 to 10-11 18:00 = 33 h = 118800 s.
        assertEquals(BigDecimal.valueOf(118800), restToRest.getTbSecond());
    }

    @Test
    void travelTimeWithAMissingTimeIsKept() {
        // A missing end or start is not filled in or trimmed; the known time passes through as
        // given.
        TvlCustomTimeBucket noEnd = tvl("2026-10-10T14:00", null, true, false);
        assertEquals(LocalDateTime.of(2026, 10, 10, 14, 0), noEnd.getStartTime());
        assertNull(noEnd.getEndTime());
        TvlCustomTimeBucket noStart = tvl(null, "2026-10-11T10:00", false, true);
        assertNull(noStart.getStartTime());
        assertEquals(LocalDateTime.of(2026, 10, 11, 10, 0), noStart.getEndTime());
    }

    @Test
    void leaveBillsKeepOnlyUnchangedOnes() {
        WtesJobs.putLeaveBills();
        List<QFilter> filters = new ArrayList<>();
        // Besides the result, the helper appends to the caller's filter list; its second filter
        // excludes bills marked as changed.
        assertEquals(Arrays.asList("VA-1", "VA-3"), WtesJobs.unchangedLeaveBills(filters));
        assertEquals("ishavechange = false", filters.get(1).toString());
    }

    @Test
    void configMixesAreTheAuditedCurrentEnabledOnes() {
        WtesJobs.putConfigCombinations();
        // Of the stored combinations only CC-1 and CC-5 pass, in that order.
        assertEquals(Arrays.asList("CC-1", "CC-5"), WtesJobs.configMixes());
    }

    /**
     * Every detail must carry the demo's description and the modified flag; an empty list passes
     * the loop but fails at get(0).
     */
    private static <T extends QuotaDetail> T modified(List<T> details, String desc) {
        for (T detail : details) {
            assertEquals(desc, detail.getDesc());
            assertTrue(detail.isModify());
        }
        return details.get(0);
    }

    @Test
    void quotaStepsSetTheDemoValues() {
        // Each demo runs through genQuota for its own detail class, and the values it wrote are
        // read back from the first detail.
        QuotaDetailStandard stand = modified(genQuota(new QteStandGenExPluginDemo()::afterStandardGen,
                QuotaDetailStandard.class), "update Standard value");
        assertEquals(BigDecimal.ONE, stand.getGenValue());
        assertNotNull(stand.getGenStartDate());
        assertNotNull(stand.getGenEndDate());
        QuotaDetailUse use = modified(genQuota(new QteUseGenExPluginDemo()::afterUseGen, QuotaDetailUse.class),
                "update using value");
        assertNotNull(use.getUseStartDate());
        assertNotNull(use.getUseEndDate());
        // In-out sets the owned value to TEN; qualification and use qualification set it to ONE.
        assertEquals(BigDecimal.TEN, modified(genQuota(new QteInOutGenExPluginDemo()::afterInOutGen,
                QuotaDetailInOut.class), "update in or out value").getOwnValue());
        assertEquals(BigDecimal.ONE, modified(genQuota(new QteQualificationGenExPluginDemo()::afterQualificationGen,
                QuotaDetailQualification.class), "update qualification value").getOwnValue());
        assertEquals(BigDecimal.ONE, modified(genQuota(new QteUseQlGenExPluginDemo()::afterUseQlGen,
                QuotaDetailUseQualification.class), "update use qualification value").getOwnValue());
        QuotaDetailOverdraw overdraw = modified(genQuota(new QteOverdrawGenExPluginDemo()::afterOverdrawGen,
                QuotaDetailOverdraw.class), "update overdraw value");
        assertEquals(BigDecimal.ONE, overdraw.getOwnOdValue());
        assertEquals(BigDecimal.ONE, overdraw.getCanBeOdValue());
        // This description has two spaces before qualification and must match exactly.
        QuotaDetailOverdrawQl overQl = modified(genQuota(new QteOverQlGenExPluginDemo()::afterOverdrawQlGen,
                QuotaDetailOverdrawQl.class), "update overdraw  qualification value");
        assertEquals(BigDecimal.ONE, overQl.getOwnOdValue());
        assertEquals(BigDecimal.ONE, overQl.getCanBeOdValue());
    }

    @Test
    void quotaDetailsOfTheEventCannotBeAddedTo() {
        List<QuotaDetail> details = new ArrayList<>();
        // Adding through getQuotaDetails throws even for a null element, so plugins cannot grow
        // the list this way.
        AfterQteGenQTEvent event = new AfterQteGenQTEvent(7L, DAY, new HashMap<>(), 11L, details, null,
                new HashMap<>(), new HashMap<>());
        assertThrows(UnsupportedOperationException.class, () -> event.getQuotaDetails().add(null));
    }

    @Test
    void oddPersonKeepsTheResolvedDateEvenGetsToday() {
        Date resolved = WtesJobs.date(2026, 1, 1);
        // Person 7, odd, gets back the same resolved Date instance.
        assertSame(resolved, WtesJobs.refDate(7L, resolved));
        long before = System.currentTimeMillis();
        // Person 8, even, gets a new date no earlier than the test's start time, that is the
        // current time.
        assertTrue(WtesJobs.refDate(8L, resolved).getTime() >= before);
        // A null resolved date stays null for odd person 9.
        assertNull(WtesJobs.refDate(9L, null));
    }

    @Test
    void varValuesBecomeTenOnlyWhereTheyExist() {
        Map<Long, BigDecimal> values = new HashMap<>();
        values.put(101L, BigDecimal.ONE);
        values.put(102L, BigDecimal.ONE);
        // Ids 101 and 102 are in the map and 103 is not.
        AfterQteResolveVarConditionEvent event = WtesJobs.resolveVars(values, 101L, 102L, 103L);
        assertEquals(BigDecimal.TEN, event.getVarValue(101L));
        assertEquals(BigDecimal.TEN, event.getVarValue(102L));
        assertNull(event.getVarValue(103L));
        // The map keeps two entries, so no value is added for 103.
        assertEquals(2, values.size());
    }
}
