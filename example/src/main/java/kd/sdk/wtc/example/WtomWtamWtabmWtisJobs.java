/*
 * Runs seven demonstration jobs for the overtime, trip, leave and pay-attendance plugins. Each job
 * builds its own input rows with the row and at helpers, hands them to one SDK demo plugin, helper
 * or constructor, and prints one labelled line (O1, A1, L1 to L4, I1) read back from the objects
 * that call received. run clears the dispatch registry first, so during leaveBills the only
 * registered service is the leave bill service that leaveBills itself registers. The jobs share no
 * other state, so their order matters only for that registry.
 */
package kd.sdk.wtc.example;

import static kd.sdk.wtc.example.HostExample.at;
import static kd.sdk.wtc.example.HostExample.row;

import com.alibaba.fastjson.JSONObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.entity.datamodel.DataModel;
import kd.bos.form.FormView;
import kd.bos.form.events.ClosedCallBackEvent;
import kd.bos.servicehelper.DispatchServiceHelper;
import kd.hr.hbp.common.util.DateUtils;
import kd.sdk.wtc.wtabm.business.helper.VaBillDto;
import kd.sdk.wtc.wtabm.business.helper.VaBillEntryEntityDto;
import kd.sdk.wtc.wtabm.business.helper.VaBillsWithTimeInfoParam;
import kd.sdk.wtc.wtabm.business.helper.WtabmVaBillHelper;
import kd.sdk.wtc.wtabm.business.quota.OnRenameVaTypeEvent;
import kd.sdk.wtc.wtabm.business.quota.VaTypeRenamePluginDemo;
import kd.sdk.wtc.wtabm.business.spva.SpecialVaTimeDto;
import kd.sdk.wtc.wtabm.business.va.VaInfoCallBackParam;
import kd.sdk.wtc.wtabm.business.va.VaInfoExpServiceDemo;
import kd.sdk.wtc.wtam.business.tp.TpInfoExpInfoDemo;
import kd.sdk.wtc.wtam.business.tp.TpInfoParameterParam;
import kd.sdk.wtc.wtis.business.attdata.BeforeSavePayAttDataInfoEvent;
import kd.sdk.wtc.wtis.business.attdata.DoSetExtFieldEvent;
import kd.sdk.wtc.wtis.business.attdata.PayAttDataInfoExtPluginDemo;
import kd.sdk.wtc.wtom.OnMatchOtDutyDateEvent;
import kd.sdk.wtc.wtom.OtDutyDateParam;
import kd.sdk.wtc.wtom.business.OtDutyDateExtPluginDemo;

/**
 * Host part for overtime (wtom), business trips (wtam), leave (wtabm) and integration (wtis).
 */
public class WtomWtamWtabmWtisJobs {

    /**
     * The registry is cleared before any job runs, so a service registered by an earlier run
     * cannot answer the helper call in leaveBills.
     */
    public static void run() {
        DispatchServiceHelper.clear();
        overtimeDutyDate();
        tripInfo();
        leaveBills();
        renameLeaveTypes();
        leaveInfo();
        specialLeaveTimes();
        payAttData();
    }

    /**
     * Builds the header row whose entryentity field holds the given rows as a collection. tripInfo
     * and leaveInfo use it as the data entity of their models, so entry index 0 is the first
     * argument.
     */
    public static DynamicObject entity(DynamicObject... entries) {
        return row("entryentity", new DynamicObjectCollection(Arrays.asList(entries)));
    }

    private static void overtimeDutyDate() {
        Date standard = at("2026-12-10T00:00:00");
        // The four params share the duty date standard of 2026-12-10. They cover an end past
        // midnight, an end on the same evening, an entry with no end date and a param with no
        // entry at all.
        List<OtDutyDateParam> params = Arrays.asList(
                new OtDutyDateParam(row("id", 1L), row("otenddate", at("2026-12-11T02:30:00")), 0, standard),
                new OtDutyDateParam(row("id", 1L), row("otenddate", at("2026-12-10T21:00:00")), 1, standard),
                new OtDutyDateParam(row("id", 1L), row("otenddate", null), 2, standard),
                new OtDutyDateParam(row("id", 2L), null, 0, standard));
        OnMatchOtDutyDateEvent event = new OnMatchOtDutyDateEvent();
        event.setOtDutyDateParams(params);
        new OtDutyDateExtPluginDemo().onMatchOtDutyDate(event);
        // This is printed after the plugin call, so each value is whatever the plugin left in the
        // param, or "null" via String.valueOf when nothing was set.
        System.out.println("O1 standard 2026-12-10, entries ending 12-11 02:30, 12-10 21:00, no end, no entry -> "
                + params.stream().map(p -> String.valueOf(p.getCustomizedDutyDate())).collect(Collectors.toList()));
    }

    private static void tripInfo() {
        TpInfoExpInfoDemo demo = new TpInfoExpInfoDemo();
        // The entry rows start as Beijing at index 0 and Shanghai at index 1.
        DataModel model = new DataModel(entity(row("workplace", "Beijing"), row("workplace", "Shanghai")));
        // This one view is passed to all four calls, so each call sees the model as the calls
        // before it left it.
        FormView view = new FormView(model);
        demo.onCallBackTpInfo(new TpInfoParameterParam(1, view,
                new ClosedCallBackEvent("newentry", row("workplace", "Shenzhen"))));
        // Uses the same view, with index 0 and an action other than newentry.
        demo.onCallBackTpInfo(new TpInfoParameterParam(0, view,
                new ClosedCallBackEvent("close", row("workplace", "Wuhan"))));
        JSONObject json = new JSONObject();
        json.put("workplace", "Hangzhou");
        demo.setTpInfoValue(new TpInfoParameterParam(view, json));
        // Put only after setTpInfoValue has returned, so that call ran with Hangzhou and the next
        // call runs with Chengdu in the same JSON object.
        json.put("workplace", "Chengdu");
        demo.setChangeTpInfoValue(new TpInfoParameterParam(view, json, 0));
        System.out.println("A1 newentry row 1 <- Shenzhen, other action <- Wuhan, header <- Hangzhou, row 0 <- Chengdu -> header="
                + model.getValue("workplace") + " rows="
                + model.getDataEntity().getDynamicObjectCollection("entryentity").stream()
                .map(row -> row.getString("workplace")).collect(Collectors.toList())
                + " refreshed=" + view.getUpdatedFields());
    }

    private static void leaveBills() {
        // Registered under wtc/wtabm/IVaApplyBillService before the helper is called. The three
        // bills give file 11 one entry inside the range, then a bill with one entry after the
        // range and one inside it, then a bill of file 12.
        DispatchServiceHelper.register("wtc", "wtabm", "IVaApplyBillService", new VaApplyBillService(Arrays.asList(
                bill(entry(11L, "VA-1", "2026-12-01T09:00:00", "2026-12-02T18:00:00")),
                bill(entry(11L, "VA-2", "2026-12-20T09:00:00", "2026-12-20T18:00:00"),
                        entry(11L, "VA-2", "2026-11-03T09:00:00", "2026-11-03T12:00:00")),
                bill(entry(12L, "VA-3", "2026-12-01T09:00:00", "2026-12-01T18:00:00")))));
        VaBillsWithTimeInfoParam param = new VaBillsWithTimeInfoParam();
        param.setAttFileBoId(11L);
        param.setStartDate(at("2026-11-01T00:00:00"));
        param.setEndDate(at("2026-12-10T00:00:00"));
        List<VaBillDto> bills = WtabmVaBillHelper.getVaBillsWithTime(param);
        // Traced through VaApplyBillService: VA-1 (12-01..12-02) is kept. VA-2 keeps only its
        // 11-03 entry, because 12-20 starts after 12-10. VA-3 belongs to file 12, so two bills of
        // one entry each are expected.
        System.out.println("L1 file 11, 2026-11-01..2026-12-10 over 3 bills -> " + bills.stream()
                .map(bill -> bill.getEntryEntityList().stream().map(e -> e.getBillNo() + "@" + e.getStartDate())
                        .collect(Collectors.toList())).collect(Collectors.toList()));
    }

    /**
     * The entries list is the fixed-size Arrays.asList view over the varargs array.
     */
    public static VaBillDto bill(VaBillEntryEntityDto... entries) {
        VaBillDto bill = new VaBillDto();
        bill.setEntryEntityList(Arrays.asList(entries));
        return bill;
    }

    /**
     * Start and end are parsed with at from the ISO local date-time text given.
     */
    public static VaBillEntryEntityDto entry(long attFileBoId, String billNo, String start, String end) {
        VaBillEntryEntityDto entry = new VaBillEntryEntityDto();
        entry.setAttFileBoid(attFileBoId);
        entry.setBillNo(billNo);
        entry.setStartDate(at(start));
        entry.setEndDate(at(end));
        return entry;
    }

    /**
     * The host's leave bill service: the bills of the asked file with their entries that overlap the
     * asked dates.
     */
    public static class VaApplyBillService {
        /**
         * The bills answers are drawn from, held as the given list reference.
         */
        private final List<VaBillDto> bills;

        public VaApplyBillService(List<VaBillDto> bills) {
            this.bills = bills;
        }

        /**
         * Keeps an entry when it belongs to the asked file, its start is not after the asked end
         * and its end is not before the asked start, so an entry touching either bound still
         * counts. Each bill that keeps at least one entry is returned as a new bill holding just
         * those entries, so the stored bills are not changed, and a bill with none is left out.
         */
        public List<VaBillDto> getVaBillsWithTime(VaBillsWithTimeInfoParam param) {
            List<VaBillDto> found = new ArrayList<>();
            for (VaBillDto bill : bills) {
                List<VaBillEntryEntityDto> entries = bill.getEntryEntityList().stream()
                        .filter(e -> e.getAttFileBoid() == param.getAttFileBoId()
                                && !e.getStartDate().after(param.getEndDate())
                                && !e.getEndDate().before(param.getStartDate()))
                        .collect(Collectors.toList());
                if (!entries.isEmpty()) {
                    found.add(bill(entries.toArray(new VaBillEntryEntityDto[0])));
                }
            }
            return found;
        }
    }

    private static void renameLeaveTypes() {
        List<String> results = new ArrayList<>();
        // Each pair is an id and a name, and the row's number is "VT-" followed by the id. A new
        // plugin and event are made per type, so the printed cancel flag and name belong to that
        // type only.
        for (Object[] type : new Object[][]{{1427605358133642240L, "Annual"}, {1500L, "Sick"}}) {
            OnRenameVaTypeEvent event = new OnRenameVaTypeEvent("quota",
                    row("id", type[0], "name", type[1], "number", "VT-" + type[0]), "5", "day", "Day");
            new VaTypeRenamePluginDemo().onRenameVaTypeName(event);
            results.add(type[1] + ": cancel=" + event.isCancel() + " name=" + event.getVaTypeName());
        }
        System.out.println("L2 leave types 1427605358133642240 Annual and 1500 Sick -> " + results);
    }

    private static void leaveInfo() {
        // The two entry rows start on 12-01 and 12-03, and the header's handreason starts with a
        // fixed prefix text.
        DataModel model = new DataModel(entity(row("entrystartdate", at("2026-12-01T09:00:00")),
                row("entrystartdate", at("2026-12-03T09:00:00"))).set("handreason", "Hand reason: "));
        FormView view = new FormView(model);
        DynamicObject vaInfo = row("attpersonid", row("id", 7L, "name", "Li Lei"),
                "entrystartdate", at("2026-12-02T09:00:00"));
        // Row index 1 is the second entry (12-03). The leave info carries a person reference and a
        // start of 12-02.
        new VaInfoExpServiceDemo().onCallBackVaInfo(new VaInfoCallBackParam(1, vaInfo, view));
        System.out.println("L3 row 1 of 2, person Li Lei, leave from 12-02 -> entries="
                + model.getDataEntity().getDynamicObjectCollection("entryentity").stream()
                .map(row -> DateUtils.getDate(row.getDate("entrystartdate")) + " " + row.getString("entryreason"))
                .collect(Collectors.toList())
                + " handreason=" + model.getValue("handreason") + " visible=" + view.getVisibleFields()
                + " refreshed=" + view.getUpdatedFields());
    }

    private static void specialLeaveTimes() {
        LocalDateTime start = LocalDateTime.parse("2026-12-01T09:00:00");
        List<String> results = new ArrayList<>();
        // The ends are eight hours after the start, equal to it, and one minute before it.
        for (LocalDateTime end : Arrays.asList(start.plusHours(8), start, start.minusMinutes(1))) {
            // An IllegalArgumentException from the constructor is caught and its message is
            // recorded in place of the value, so the later ends are still tried.
            try {
                results.add(new SpecialVaTimeDto(start, end).toString());
            } catch (IllegalArgumentException e) {
                results.add(e.getMessage());
            }
        }
        System.out.println("L4 start 09:00 with ends 17:00, 09:00, 08:59 -> " + results);
    }

    private static void payAttData() {
        PayAttDataInfoExtPluginDemo demo = new PayAttDataInfoExtPluginDemo();
        // Asked before any record is handled, and printed as the extension field list.
        List<String> fields = demo.beforePayAttDataInfoAddExtField();
        List<DynamicObject> records = Arrays.asList(
                row("id", 1L, "perperiodbegindate", at("2026-11-01T00:00:00"), "perperiodenddate", at("2026-11-30T00:00:00")),
                row("id", 2L, "perperiodbegindate", at("2026-12-01T00:00:00"), "perperiodenddate", at("2026-12-31T00:00:00")));
        List<List<Object>> lines = new ArrayList<>();
        for (DynamicObject record : records) {
            // Each line starts with the record id, and whatever the plugin adds follows it.
            List<Object> line = new ArrayList<>();
            line.add(record.get("id"));
            demo.doSetExtFieldValue(new DoSetExtFieldEvent(record, line));
            lines.add(line);
        }
        BeforeSavePayAttDataInfoEvent event = new BeforeSavePayAttDataInfoEvent("v1", 1L, 2L, row("id", 3L), row("id", 4L));
        // The same record objects used for the lines are set on the event, so the printed saved
        // dates reflect any change the plugin made to them.
        event.setPayAttDataInfoList(records);
        demo.beforeSavePayAttDataInfo(event);
        System.out.println("I1 two records -> extension fields " + fields + ", lines " + lines + ", saved "
                + event.getPayAttDataInfoList().stream().map(r -> r.getDate("perperiodbegindate") + ".."
                + r.getDate("perperiodenddate")).collect(Collectors.toList()));
    }
}
