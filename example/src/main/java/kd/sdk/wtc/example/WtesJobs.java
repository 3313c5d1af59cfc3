/*
 * Runs the attendance and quota jobs and prints one line for each. For attendance it builds a
 * TieHost context with both item specs and two roster days, hands events holding buckets, bills or
 * cards to the demo plug-ins, and prints the item instances the events hold afterwards. For leave
 * bills and configuration combinations it first puts rows into BusinessDataServiceHelper's store,
 * then lets the plug-ins' filters or query select from it. For quotas it builds two details of
 * each type by reflection, runs each generation hook over them, and prints the second detail's
 * non-zero values and how many details were marked modified.
 */
package kd.sdk.wtc.example;

import static kd.sdk.wtc.example.HostExample.row;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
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
import kd.sdk.wtc.wtes.business.qte.refdate.AfterQteResolveRefDateEvent;
import kd.sdk.wtc.wtes.business.qte.refdate.QteRefDateResolutionExtPluginDemo;
import kd.sdk.wtc.wtes.business.qte.varcondition.AfterQteResolveVarConditionEvent;
import kd.sdk.wtc.wtes.business.qte.varcondition.QteVarCondtionResolutionExtPluginDemo;
import kd.sdk.wtc.wtes.business.tie.core.init.AfterTieAllParamInitEvent;
import kd.sdk.wtc.wtes.business.tie.core.init.TieParamInitExtPluginDemo;
import kd.sdk.wtc.wtes.business.tie.exexutor.att.AttEvaluatorExpServiceDemo;
import kd.sdk.wtc.wtes.business.tie.exexutor.att.OnEvaluateAttendanceEndEvent;
import kd.sdk.wtc.wtes.business.tie.exexutor.ex.EXEvaluatorExpServiceDemo;
import kd.sdk.wtc.wtes.business.tie.exexutor.ex.ExEvaluatorEvent;
import kd.sdk.wtc.wtes.business.tie.exexutor.tvl.TvlCustomTimeBucket;
import kd.sdk.wtc.wtes.business.tie.exexutor.tvl.TvlEvaluatorExpServiceDemo;
import kd.sdk.wtc.wtes.business.tie.init.bill.VaBillInitExpServiceDemo;
import kd.sdk.wtc.wtes.business.tie.init.configmix.ConfigMixInitPluginDemo;
import kd.sdk.wtc.wtes.business.tie.init.configmix.TieConfigMixQueryEvent;
import kd.sdk.wtc.wtes.business.tie.model.attitem.AttItemInstanceExt;
import kd.sdk.wtc.wtes.business.tie.model.timebucket.AttBillTimeBucketExt;
import kd.sdk.wtc.wtes.business.tie.model.timebucket.TimeBucketExt;

/**
 * Host part for attendance calculation (tie) and quota calculation (qte).
 */
public class WtesJobs {

    /**
     * Bids of the host's attendance items: holiday work, and unplanned absence.
     */
    public static final long HOLIDAY_ITEM = 1667665341460901888L;
    /**
     * Both bids key the item spec table of every context built by context, so a plug-in asking for
     * either bid finds its spec.
     */
    public static final long ABSENCE_ITEM = 1803646758346039296L;

    public static void run() {
        // Comes before putLeaveBills and putConfigCombinations, which add rows to the same store
        // that E5 and E6 load from.
        BusinessDataServiceHelper.clear();
        System.out.println("E1 files [11, 12], persons [7, 8, 9], 2026-10-01..2026-10-31 -> " + initExt(
                new TieHost.Request(Arrays.asList(11L, 12L), Arrays.asList(7L, 8L, 9L),
                        LocalDate.of(2026, 10, 1), LocalDate.of(2026, 10, 31))));

        // The first E2 case runs on 2026-10-01; the second uses day.plusDays(4), 2026-10-05, with
        // both days as workdays.
        LocalDate day = LocalDate.of(2026, 10, 1);
        System.out.println("E2 8h shift, 10-01 holiday, 10-02 workday, buckets 10-01 20:00-10-02 02:00,"
                + " 22:00-23:00, 10-02 01:00-03:00 -> " + items(attEnd(
                context(day, TieHost.HOLIDAY, TieHost.WORKDAY),
                new TieHost.Bucket("2026-10-01T20:00", "2026-10-02T02:00"),
                new TieHost.Bucket("2026-10-01T22:00", "2026-10-01T23:00"),
                new TieHost.Bucket("2026-10-02T01:00", "2026-10-02T03:00")))
                + "; 10-05 and 10-06 workdays -> " + items(attEnd(context(day.plusDays(4), TieHost.WORKDAY,
                TieHost.WORKDAY), new TieHost.Bucket("2026-10-05T20:00", "2026-10-06T02:00"))));

        System.out.println("E3 2026-10-08 sessions 09-12, 13-18, bills 17:00-17:30, 20:45-21:15, cards"
                + " (expected@effective) 09:00@09:00 18:00@16:00 19:00@19:30 21:00@21:00 22:00@22:00 -> "
                + items(ex(context(LocalDate.of(2026, 10, 8), TieHost.WORKDAY, TieHost.WORKDAY),
                Arrays.asList(new TieHost.Bill(1L, "VA-1", "2026-10-08T17:00", "2026-10-08T17:30"),
                        new TieHost.Bill(2L, "BU-1", "2026-10-08T20:45", "2026-10-08T21:15")),
                card("09:00", "09:00"), card("18:00", "16:00"), card("19:00", "19:30"),
                card("21:00", "21:00"), card("22:00", "22:00"))));

        System.out.println("E4 Sat 14:00-Mon 10:00 rest/work, Fri 20:00-Sun 10:00 work/rest, Mon 09:00-Tue 09:00"
                + " work/work, Sat 09:00-Sun 18:00 rest/rest, rest/work with no end -> " + Arrays.asList(
                tvl("2026-10-10T14:00", "2026-10-12T10:00", true, false),
                tvl("2026-10-09T20:00", "2026-10-11T10:00", false, true),
                tvl("2026-10-12T09:00", "2026-10-13T09:00", false, false),
                tvl("2026-10-10T09:00", "2026-10-11T18:00", true, true),
                tvl("2026-10-10T14:00", null, true, false)).stream().map(WtesJobs::tvlText)
                .collect(Collectors.toList()));

        putLeaveBills();
        // Filled inside unchangedLeaveBills; string concatenation runs left to right, so the
        // filters printed after the bill list already include the host's and the plug-in's.
        List<QFilter> filters = new ArrayList<>();
        System.out.println("E5 bills VA-1 C unchanged, VA-2 C changed, VA-3 C unchanged, VA-4 A unchanged -> "
                + unchangedLeaveBills(filters) + " with filters " + filters);

        putConfigCombinations();
        System.out.println("E6 combinations CC-1 C/current/enabled, CC-2 A, CC-3 old version, CC-4 disabled,"
                + " CC-5 C/current/enabled -> " + configMixes());

        System.out.println("E7 two details per step, no change start and 2026-09-01 -> " + String.join("; ",
                quota(new QteStandGenExPluginDemo()::afterStandardGen, QuotaDetailStandard.class),
                quota(new QteUseGenExPluginDemo()::afterUseGen, QuotaDetailUse.class),
                quota(new QteInOutGenExPluginDemo()::afterInOutGen, QuotaDetailInOut.class),
                quota(new QteQualificationGenExPluginDemo()::afterQualificationGen, QuotaDetailQualification.class),
                quota(new QteUseQlGenExPluginDemo()::afterUseQlGen, QuotaDetailUseQualification.class),
                quota(new QteOverdrawGenExPluginDemo()::afterOverdrawGen, QuotaDetailOverdraw.class),
                quota(new QteOverQlGenExPluginDemo()::afterOverdrawQlGen, QuotaDetailOverdrawQl.class)));

        // Persons 7 and 8 get this resolved date; person 9 gets null, and format turns a null
        // result into null.
        Date resolved = date(2026, 1, 1);
        System.out.println("E8 resolved 2026-01-01 for persons 7, 8, none for 9 -> "
                + Arrays.asList(format(refDate(7L, resolved)), format(refDate(8L, resolved)),
                format(refDate(9L, null))));

        Map<Long, BigDecimal> values = new HashMap<>();
        values.put(101L, BigDecimal.valueOf(3));
        values.put(102L, BigDecimal.valueOf(5));
        // 103 has no entry in values; the line prints what the event reads for it once the plug-in
        // has run.
        AfterQteResolveVarConditionEvent event = resolveVars(values, 101L, 102L, 103L);
        System.out.println("E9 values {101=3, 102=5}, source ids 101, 102, 103 -> " + values
                + ", 103 reads " + event.getVarValue(103L));
    }

    /**
     * The host's tie context of one day: both item specs and the rosters of the day and the next
     * with an 8 hour shift of 09:00-12:00 and 13:00-18:00.
     */
    public static TieHost.Context context(LocalDate day, long dayAttribute, long nextDayAttribute) {
        // Both sessions use reference code "D" on both ends, so each lies within one day: 3 + 5
        // hours = 28800 seconds of work for an 8 hour standard.
        TieHost.Shift shift = new TieHost.Shift(8, new TieHost.Session("D", "09:00", "D", "12:00"),
                new TieHost.Session("D", "13:00", "D", "18:00"));
        // Person 7 and file 11, with a roster for the day and for the next day sharing one shift;
        // only the date attributes differ.
        return new TieHost.Context(7L, 11L, day)
                .spec(new TieHost.ItemSpec(1L, HOLIDAY_ITEM, "HOLIDAY-WORK"))
                .spec(new TieHost.ItemSpec(2L, ABSENCE_ITEM, "ABSENCE"))
                .roster(new TieHost.Roster(day, dayAttribute, shift))
                .roster(new TieHost.Roster(day.plusDays(1), nextDayAttribute, shift));
    }

    public static Object initExt(TieHost.Request request) {
        // The event starts with an empty map; the result is whatever the plug-in leaves as the
        // event's init extension data.
        AfterTieAllParamInitEvent event = new AfterTieAllParamInitEvent(request, new HashMap<>());
        new TieParamInitExtPluginDemo().afterAllParamInit(event);
        return event.getInitDataExt();
    }

    public static List<AttItemInstanceExt> attEnd(TieHost.Context context, TimeBucketExt... buckets) {
        // The buckets go in as given, overlaps and spans across midnight included; the returned
        // list is the event's item list, which may be null, a case items prints as "null".
        OnEvaluateAttendanceEndEvent event = new OnEvaluateAttendanceEndEvent(context, Arrays.asList(buckets));
        new AttEvaluatorExpServiceDemo().onEvaluateAttendanceEnd(event);
        return event.getAttItemSpecExtList();
    }

    /**
     * The host hands the sessions of the day's shift, the bills and the person's cards.
     */
    public static List<AttItemInstanceExt> ex(TieHost.Context context, List<AttBillTimeBucketExt> bills,
                                              TieHost.Card... cards) {
        // Reads the calculation date's roster and its shift directly; context always adds that
        // roster, so this lookup does not return null for contexts built there.
        ExEvaluatorEvent event = new ExEvaluatorEvent(context,
                context.getRosterExt(context.getCalculateDate()).getShiftSpec().getShiftSession(),
                bills, Arrays.asList(cards));
        new EXEvaluatorExpServiceDemo().extraTimeBucket(event);
        return event.getAttItemSpecExtList();
    }

    /**
     * A card of person 7 on 2026-10-08.
     */
    public static TieHost.Card card(String supposed, String effective) {
        // Both times are put on 2026-10-08, so "18:00" and "16:00" mean a card expected at 18:00
        // that counts at 16:00.
        return new TieHost.Card(7L, "2026-10-08T" + supposed, "2026-10-08T" + effective);
    }

    private static String items(List<AttItemInstanceExt> items) {
        // stripTrailingZeros alone would turn 3600.00 into 3.6E+3, so toPlainString follows it; a
        // spec ABSENCE with 3600 seconds and 0.125 days prints as "ABSENCE 3600s=0.125d".
        return items == null ? "null" : items.stream().map(item -> item.getAttItemSpecExt().getNumber() + " "
                + item.getSecondDecimal().stripTrailingZeros().toPlainString() + "s="
                + item.getDay().stripTrailingZeros().toPlainString() + "d").collect(Collectors.toList()).toString();
    }

    public static TvlCustomTimeBucket tvl(String start, String end, boolean startRest, boolean endRest) {
        // A null start or end stays null in the bucket instead of being parsed; the plug-in works
        // on the bucket in place and the same object is returned.
        TvlCustomTimeBucket bucket = new TvlCustomTimeBucket(start == null ? null : LocalDateTime.parse(start),
                end == null ? null : LocalDateTime.parse(end), startRest, endRest);
        new TvlEvaluatorExpServiceDemo().tvlCustomTime(bucket);
        return bucket;
    }

    private static String tvlText(TvlCustomTimeBucket bucket) {
        // Prints start, end, the bucket's seconds and its item id as the plug-in left them.
        return bucket.getStartTime() + ".." + bucket.getEndTime() + " " + bucket.getTbSecond() + "s item "
                + bucket.getAttItemId();
    }

    public static void putLeaveBills() {
        // Four leave bills: three audited (C) of which VA-2 has changed, and VA-4 with status A.
        BusinessDataServiceHelper.put("wtabm_vaapply",
                row("billno", "VA-1", "billstatus", "C", "ishavechange", false),
                row("billno", "VA-2", "billstatus", "C", "ishavechange", true),
                row("billno", "VA-3", "billstatus", "C", "ishavechange", false),
                row("billno", "VA-4", "billstatus", "A", "ishavechange", false));
    }

    /**
     * The host's load of audited leave bills with its preset filter and the plug-in's.
     */
    public static List<String> unchangedLeaveBills(List<QFilter> filters) {
        // The host's own filter goes in first, so VA-4 with status A is excluded whatever the
        // plug-in appends through onAddFilters.
        filters.add(new QFilter("billstatus", "=", "C"));
        new VaBillInitExpServiceDemo().onAddFilters(filters);
        // All filters are passed together to one load of wtabm_vaapply, and the bill numbers are
        // returned in the order the store gives them.
        return Arrays.stream(BusinessDataServiceHelper.load("wtabm_vaapply", "billno",
                filters.toArray(new QFilter[0]))).map(bill -> bill.getString("billno")).collect(Collectors.toList());
    }

    public static void putConfigCombinations() {
        // Five combinations that each differ in one field from CC-1 and CC-5: status, current
        // version or enable.
        BusinessDataServiceHelper.put("wtbd_confcombin",
                row("number", "CC-1", "status", "C", "iscurrentversion", true, "enable", "1"),
                row("number", "CC-2", "status", "A", "iscurrentversion", true, "enable", "1"),
                row("number", "CC-3", "status", "C", "iscurrentversion", false, "enable", "1"),
                row("number", "CC-4", "status", "C", "iscurrentversion", true, "enable", "0"),
                row("number", "CC-5", "status", "C", "iscurrentversion", true, "enable", "1"));
    }

    public static List<String> configMixes() {
        // The event starts with no query of its own; the list printed comes from the plug-in's
        // query result.
        TieConfigMixQueryEvent event = new TieConfigMixQueryEvent();
        new ConfigMixInitPluginDemo().onQuery(event);
        return event.getConfigMixResult().stream().map(row -> row.getString("number")).collect(Collectors.toList());
    }

    /**
     * Runs one generation step's hook over two details of its type and describes what changed.
     */
    private static String quota(Consumer<AfterQteGenQTEvent> hook, Class<? extends QuotaDetail> type) {
        List<? extends QuotaDetail> details = genQuota(hook, type);
        Map<String, Object> values = new LinkedHashMap<>();
        // The second detail is the one with change start 2026-09-01.
        QuotaDetail detail = details.get(1);
        values.put("gen", detail.getGenValue());
        values.put("genStart", format(detail.getGenStartDate()));
        values.put("genEnd", format(detail.getGenEndDate()));
        values.put("useStart", format(detail.getUseStartDate()));
        values.put("useEnd", format(detail.getUseEndDate()));
        values.put("own", detail.getOwnValue());
        values.put("ownOd", detail.getOwnOdValue());
        values.put("canBeOd", detail.getCanBeOdValue());
        // Drops nulls and values equal to BigDecimal.ZERO; equals also compares scale, so 0 is
        // removed while 0.00 stays. Formatted dates are strings and so are dropped only when null.
        values.values().removeIf(value -> value == null || BigDecimal.ZERO.equals(value));
        // The count of details whose isModify is true over all details, e.g. "1/2".
        return type.getSimpleName() + values + " '" + detail.getDesc() + "' modified "
                + details.stream().filter(QuotaDetail::isModify).count() + "/" + details.size();
    }

    /**
     * The host's quota details of one type (one with a change start) handed to a generation hook.
     */
    public static <T extends QuotaDetail> List<T> genQuota(Consumer<AfterQteGenQTEvent> hook, Class<T> type) {
        // Detail 1 has no change start and detail 2 starts changing on 2026-09-01; Arrays.asList
        // gives a fixed-size list, so the hook can change details but not add or remove them.
        List<T> details = Arrays.asList(quotaDetail(type, 1L, null),
                quotaDetail(type, 2L, date(2026, 9, 1)));
        // Person 7, date 2026-10-01 and file 11, with empty maps and a null where the host has
        // nothing to hand.
        hook.accept(new AfterQteGenQTEvent(7L, LocalDate.of(2026, 10, 1), new HashMap<>(), 11L, details, null,
                new HashMap<>(), new HashMap<>()));
        return details;
    }

    private static <T extends QuotaDetail> T quotaDetail(Class<T> type, long id, Date changeStart) {
        BigDecimal zero = BigDecimal.ZERO;
        try {
            // Uses the first of getConstructors, whose order the JDK leaves unspecified, so each
            // detail type needs exactly one public constructor taking these 17 arguments, with the
            // change start last. Reflective failures are rethrown as IllegalStateException.
            return type.cast(type.getConstructors()[0].newInstance(id, 11L, 1L, 100L, 1L, 1, "host",
                    zero, null, null, null, null, zero, zero, zero, zero, changeStart));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Date refDate(long attPersonId, Date resolved) {
        // Files 11 and 12, date 2026-10-01 and 500 are passed as given; the date returned is the
        // event's reference date after the plug-in has run, starting from resolved.
        AfterQteResolveRefDateEvent event = new AfterQteResolveRefDateEvent(attPersonId, 11L, 12L,
                LocalDate.of(2026, 10, 1), 500L, resolved, null, new HashMap<>());
        new QteRefDateResolutionExtPluginDemo().afterResolveRefDate(event);
        return event.getRefDate();
    }

    public static AfterQteResolveVarConditionEvent resolveVars(Map<Long, BigDecimal> values, Long... sourceIds) {
        // The source ids go into a HashSet, so duplicates collapse and their order is not kept.
        AfterQteResolveVarConditionEvent event = new AfterQteResolveVarConditionEvent(7L, 11L, 12L,
                LocalDate.of(2026, 10, 1), new HashSet<>(Arrays.asList(sourceIds)), values, null, null, null,
                new HashMap<>());
        new QteVarCondtionResolutionExtPluginDemo().afterResolveVarValue(event);
        return event;
    }

    public static Date date(int year, int month, int day) {
        // Months run from 1, as in LocalDate.of, and the time is the start of that day in the
        // system's zone.
        return Date.from(LocalDate.of(year, month, day).atStartOfDay(ZoneId.systemDefault()).toInstant());
    }

    private static String format(Date date) {
        // A new formatter on each call, since SimpleDateFormat keeps state and is not thread-safe;
        // null passes through as null.
        return date == null ? null : new SimpleDateFormat("yyyy-MM-dd").format(date);
    }
}
