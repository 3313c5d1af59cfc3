/*
 * Runs six host-side self-service checks, S1 to S6, and prints one summary line for each. Show
 * parameters, trip bill rows in the in-memory store, permission grants and the current user in
 * RequestContext are set up here. They are handed to one shared demo plug-in, and whatever that
 * plug-in left on its events is read back and formatted. The store and grants are cleared first,
 * and each step that reads them comes after the step that fills them. The last step installs a
 * home page service that answers from a table put just before it.
 */
package kd.sdk.wtc.example;

import static kd.sdk.wtc.example.HostExample.day;
import static kd.sdk.wtc.example.HostExample.row;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import kd.bos.bill.BillShowParameter;
import kd.bos.bill.MobileBillShowParameter;
import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.form.FormShowParameter;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.permission.PermissionServiceHelper;
import kd.hr.hbp.common.util.DateUtils;
import kd.sdk.wtc.wtbs.common.enums.WTCApplyType;
import kd.sdk.wtc.wtbs.common.enums.WTCBillType;
import kd.sdk.wtc.wtss.business.homepage.BeforeChooseApplyTypeEvent;
import kd.sdk.wtc.wtss.business.homepage.BeforeShowApplyPageEvent;
import kd.sdk.wtc.wtss.business.homepage.BeforeShowDetailPageEvent;
import kd.sdk.wtc.wtss.business.homepage.BillReplaceExtPlugin;
import kd.sdk.wtc.wtss.business.homepage.ISignAddressReplacePlugin;
import kd.sdk.wtc.wtss.business.homepage.MobileBillListDto;
import kd.sdk.wtc.wtss.business.homepage.OnFilterMobileBillListEvent;
import kd.sdk.wtc.wtss.business.homepage.OnQueryMobileBillListEvent;
import kd.sdk.wtc.wtss.business.homepage.SignAddressChooseEvent;
import kd.sdk.wtc.wtss.business.homepage.WtssHomepageServiceHelper;
import kd.sdk.wtc.wtss.business.homepage.demo.BillReplaceExtPluginDemo;
import kd.sdk.wtc.wtss.business.homepage.demo.SignAddressReplaceDemo;
import kd.sdk.wtc.wtss.business.homepage.demo.SignAddressReplaceNullDemo;
import kd.sdk.wtc.wtss.business.homepage.demo.SignAddressReplacePreset1Demo;
import kd.sdk.wtc.wtss.business.spi.homepage.SchemaServiceInitializer;
import kd.sdk.wtc.wtss.business.spi.homepage.WtssHomepageService;

/**
 * Host part of the self-service jobs S1-S6: show parameters, trip bills in the store, grants and
 * the home page service, handed to the SDK's demo plug-ins and helper.
 */
public class WtssJobs {

    /** The trip bill form the demo lists and checks rights on. */
    public static final String TRIP = "kdtest_busitriptest";
    /** The leave bill form the demo checks rights on. */
    public static final String LEAVE = "kdtest_vaapplytest";
    /** The permission item the demo checks. */
    public static final String PERM_ITEM = "47150e89000000ac";
    /** The host's own form, kept when no plug-in replaces it. */
    public static final String STD_FORM = "wtam_stdapply";

    /**
     * One plug-in instance serves every apply page, detail page, bill list and rights call below,
     * so all jobs go through the same object.
     */
    private static final BillReplaceExtPlugin PLUGIN = new BillReplaceExtPluginDemo();

    public static void run() {
        // Both the store and the grants are emptied first, so rows and grants left by an earlier
        // run cannot leak into these results.
        BusinessDataServiceHelper.clear();
        PermissionServiceHelper.clear();

        // S1 opens apply pages: each row is a show parameter, a bill type and an apply type,
        // mixing mobile and PC parameters so the output shows what the plug-in does for each kind.
        System.out.println(pages("S1 apply page:", false, new Object[][]{
                {new MobileBillShowParameter(), WTCBillType.BU, WTCApplyType.OTHER},
                {new MobileBillShowParameter(), WTCBillType.VA, WTCApplyType.SELF},
                {new BillShowParameter(), WTCBillType.VA, WTCApplyType.SELF},
                {new BillShowParameter(), WTCBillType.BU, WTCApplyType.OTHER},
                {new MobileBillShowParameter(), WTCBillType.OT, WTCApplyType.SELF}}));
        // S2 does the same for detail pages; for mobile parameters the printed part also carries
        // the bill status.
        System.out.println(pages("S2 detail page:", true, new Object[][]{
                {new MobileBillShowParameter(), WTCBillType.BU, WTCApplyType.SELF},
                {new BillShowParameter(), WTCBillType.BU, WTCApplyType.SELF},
                {new MobileBillShowParameter(), WTCBillType.VA, WTCApplyType.SELF}}));

        // The trip bills must be in the store before S3 asks for pages; the first query covers
        // March with page size 2, the others pass null dates.
        putBills();
        System.out.println("S3 BU bills 2024-03-01..2024-03-31, page 0 size 2: "
                + bills(listBills(WTCBillType.BU, day("2024-03-01"), day("2024-03-31"), 0, 2))
                + "; BU, no dates, page 0 size 10: " + bills(listBills(WTCBillType.BU, null, null, 0, 10))
                + "; VA: " + bills(listBills(WTCBillType.VA, null, null, 0, 10)));

        // User 1001 is granted the perm item on the trip form with a null org list, labelled all
        // orgs below, and user 1002 on the leave form with org 10 only; user 1003 gets no grant.
        PermissionServiceHelper.grant(1001L, "wtam", TRIP, PERM_ITEM, null);
        PermissionServiceHelper.grant(1002L, "wtam", LEAVE, PERM_ITEM, Arrays.asList(10L));
        // rights() works for whoever is the current user, so the user id is set before each call
        // and each result is kept before the next switch.
        RequestContext.get().setCurrUserId(1001L);
        String allOrgs = rights();
        RequestContext.get().setCurrUserId(1002L);
        String someOrgs = rights();
        RequestContext.get().setCurrUserId(1003L);
        System.out.println("S4 user 1001 (trip form, all orgs): " + allOrgs + "; user 1002 (leave form, org 10): "
                + someOrgs + "; user 1003 (no grant): " + rights());

        // Each plug-in gets a fresh event, so one plug-in's choice cannot carry into the next; a
        // null use column prints as none.
        StringBuilder s5 = new StringBuilder("S5 sign address:");
        for (ISignAddressReplacePlugin plugin : new ISignAddressReplacePlugin[]{new SignAddressReplaceDemo(),
                new SignAddressReplacePreset1Demo(), new SignAddressReplaceNullDemo()}) {
            SignAddressChooseEvent event = new SignAddressChooseEvent();
            plugin.replaceSignAddress(event);
            SignAddressChooseEvent.ChoosePreSetBiz column = event.getUseColumn();
            s5.append(' ').append(plugin.getClass().getSimpleName()).append(" -> ")
                    .append(column == null ? "none" : column + " (" + column.getColumn() + ")").append(';');
        }
        System.out.println(s5);

        // The host service is installed and its table filled before the helper is asked; the four
        // rows give scheme 1 in ws1 the ids 41 and 42, and scheme 2 in ws1 the id 44.
        SchemaServiceInitializer.schemaService = new HomepageService();
        BusinessDataServiceHelper.put("host_abnormalconfig",
                row("scheme", 1L, "workspace", "ws1", "exconfig", 41L),
                row("scheme", 1L, "workspace", "ws1", "exconfig", 42L),
                row("scheme", 1L, "workspace", "ws2", "exconfig", 43L),
                row("scheme", 2L, "workspace", "ws1", "exconfig", 44L));
        System.out.println("S6 abnormal config of scheme 1 in ws1: "
                + WtssHomepageServiceHelper.getAbnormalConfig(1L, "ws1") + ", of scheme 2 in ws1: "
                + WtssHomepageServiceHelper.getAbnormalConfig(2L, "ws1"));
    }

    /**
     * The host's home page service: the abnormal config ids stored for the asked scheme and
     * workspace in "host_abnormalconfig".
     */
    public static class HomepageService implements WtssHomepageService {
        /**
         * dateMills is matched against the scheme column and businessRule against workspace.
         * Matching exconfig ids go into a TreeSet, so the result is sorted and free of duplicates,
         * and is empty rather than null when nothing matches. With the rows put in run, scheme 1
         * and ws1 give [41, 42], and scheme 2 and ws1 give [44]; the ws2 row is never picked for
         * ws1.
         */
        @Override
        public Set<Long> getAbnormalConfig(long dateMills, String businessRule) {
            Set<Long> ids = new TreeSet<>();
            for (DynamicObject row : BusinessDataServiceHelper.query("host_abnormalconfig",
                    new QFilter[]{new QFilter("scheme", "=", dateMills).and("workspace", "=", businessRule)}, null)) {
                ids.add(row.getLong("exconfig"));
            }
            return ids;
        }
    }

    /**
     * Host: opens the apply or detail page of a bill on the host's own form, letting the demo
     * plug-in replace it first; returns the parameter as the plug-in left it.
     */
    public static FormShowParameter show(FormShowParameter page, WTCBillType billType, WTCApplyType applyType,
                                         boolean detail) {
        // The host's own form is set first, so it is what stays when the plug-in leaves the form
        // id alone. The same parameter object is handed to the event and returned, so any change
        // the plug-in makes shows in the result.
        page.setFormId(STD_FORM);
        // detail chooses the event: true raises beforeShowDetailPage, false raises
        // beforeShowApplyPage.
        if (detail) {
            PLUGIN.beforeShowDetailPage(new BeforeShowDetailPageEvent(billType, applyType, page));
        } else {
            PLUGIN.beforeShowApplyPage(new BeforeShowApplyPageEvent(billType, applyType, page));
        }
        return page;
    }

    /** "formId,appId,showType" of a show parameter. */
    public static String page(FormShowParameter page) {
        return page.getFormId() + "," + page.getAppId() + "," + page.getOpenStyle().getShowType();
    }

    /** Shows each (parameter, bill type, apply type) and tells what the plug-in left. */
    private static String pages(String title, boolean detail, Object[][] pairs) {
        StringBuilder text = new StringBuilder(title);
        for (Object[] pair : pairs) {
            FormShowParameter page = show((FormShowParameter) pair[0], (WTCBillType) pair[1],
                    (WTCApplyType) pair[2], detail);
            // The kind is taken from the returned parameter, which is the object passed in, so
            // mobile parameters print mobile and all others PC.
            boolean mobile = page instanceof MobileBillShowParameter;
            text.append(mobile ? " mobile " : " PC ").append(pair[1]).append('/').append(pair[2])
                    .append(" -> ").append(page(page));
            // The bill status is added only for mobile detail pages, since only
            // MobileBillShowParameter offers getBillStatus here.
            if (detail && mobile) {
                text.append(',').append(((MobileBillShowParameter) page).getBillStatus());
            }
            text.append(';');
        }
        return text.toString();
    }

    /**
     * Host: the trip bills, by id: 101 (03-04..03-06, modified 03-02), 102 (03-10..03-12, 03-09),
     * 103 (03-20..03-22, 03-15), 104 (02-26..03-02, 02-20) and 105 (04-02..04-03, 03-25), of 2024.
     */
    public static void putBills() {
        // The three people rows serve as both person and creator references: bills 102 and 105
        // have their person as creator, and the others were made by Clerk.
        DynamicObject li = row("id", 1L, "name", "Li");
        DynamicObject wang = row("id", 2L, "name", "Wang");
        DynamicObject clerk = row("id", 9L, "name", "Clerk");
        // Bill 104 starts in February and ends in March, and bill 105 lies wholly in April, so the
        // dated March query in S3 has bills on both edges of its range.
        BusinessDataServiceHelper.put(TRIP,
                bill(101L, li, clerk, "2024-03-04", "2024-03-06", "2024-03-02"),
                bill(102L, wang, wang, "2024-03-10", "2024-03-12", "2024-03-09"),
                bill(103L, li, clerk, "2024-03-20", "2024-03-22", "2024-03-15"),
                bill(104L, wang, clerk, "2024-02-26", "2024-03-02", "2024-02-20"),
                bill(105L, li, li, "2024-04-02", "2024-04-03", "2024-03-25"));
    }

    /**
     * Builds one trip bill row: every bill gets the same status and apply type radio values, and
     * createtime is set to the same day as modifytime.
     */
    private static DynamicObject bill(long id, DynamicObject person, DynamicObject creator, String start, String end,
                                      String modified) {
        return row("id", id, "status", "C", "startDate", day(start), "endDate", day(end), "modifytime", day(modified),
                "applytyperadio", "1", "personid", person, "creator", creator, "createtime", day(modified));
    }

    /** Host: asks the demo plug-in for one page of mobile bills of a type within the dates. */
    public static OnQueryMobileBillListEvent listBills(WTCBillType billType, Date start, Date end, int pageStart,
                                                       int pageSize) {
        // The search dates may be null, as S3's undated queries pass; the event itself is returned
        // so the caller can read the row count and bill data left on it.
        OnQueryMobileBillListEvent event = new OnQueryMobileBillListEvent.Builder().setBillType(billType)
                .setSearchStartDate(start).setSearchEndDate(end).setPageStart(pageStart).setPageSize(pageSize)
                .build();
        PLUGIN.onQueryMobileBillList(event);
        return event;
    }

    /** "rowCount n, [id person start..end by creator, ...]" of a listed page. */
    public static String bills(OnQueryMobileBillListEvent event) {
        // A null bill list is reported as such instead of being iterated, which would throw.
        if (event.getBillData() == null) {
            return "rowCount " + event.getRowCount() + ", billData null";
        }
        List<String> bills = new ArrayList<>();
        for (MobileBillListDto bill : event.getBillData()) {
            // Each bill prints as its id, person id and name, start and end day through
            // DateUtils.getDate, then creator id and name, in a shape like 101 1:Li
            // 2024-03-04..2024-03-06 by 9:Clerk.
            bills.add(bill.getId() + " " + bill.getPersonId() + ":" + bill.getPersonName() + " "
                    + DateUtils.getDate(bill.getStartDate()) + ".." + DateUtils.getDate(bill.getEndDate())
                    + " by " + bill.getCreatorId() + ":" + bill.getCreatorName());
        }
        return "rowCount " + event.getRowCount() + ", " + bills;
    }

    /**
     * Host: what the demo plug-in decides for the signed-in user: showChoices of a BU and of a
     * VA apply, and the rights map of the mobile bill list.
     */
    public static String rights() {
        // Fresh events for a BU apply, a VA apply and a list filter are raised on the shared
        // plug-in while the current user is whoever run set last.
        BeforeChooseApplyTypeEvent trip = new BeforeChooseApplyTypeEvent(WTCBillType.BU);
        BeforeChooseApplyTypeEvent leave = new BeforeChooseApplyTypeEvent(WTCBillType.VA);
        OnFilterMobileBillListEvent filter = new OnFilterMobileBillListEvent();
        PLUGIN.beforeChooseApplyType(trip);
        PLUGIN.beforeChooseApplyType(leave);
        PLUGIN.onFilterMobileBillList(filter);
        // The rights map is copied into a TreeMap so its keys print in sorted order.
        return "BU showChoices " + trip.getShowChoices() + ", VA showChoices " + leave.getShowChoices() + ", rights "
                + new TreeMap<>(filter.getBillTypeRights());
    }
}
