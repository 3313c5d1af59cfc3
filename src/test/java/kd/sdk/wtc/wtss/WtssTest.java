package kd.sdk.wtc.wtss;

import static kd.sdk.wtc.example.HostExample.day;
import static kd.sdk.wtc.example.HostExample.row;
import static kd.sdk.wtc.example.WtssJobs.LEAVE;
import static kd.sdk.wtc.example.WtssJobs.PERM_ITEM;
import static kd.sdk.wtc.example.WtssJobs.STD_FORM;
import static kd.sdk.wtc.example.WtssJobs.TRIP;
import static kd.sdk.wtc.example.WtssJobs.listBills;
import static kd.sdk.wtc.example.WtssJobs.page;
import static kd.sdk.wtc.example.WtssJobs.rights;
import static kd.sdk.wtc.example.WtssJobs.show;
import static kd.sdk.wtc.wtbs.common.enums.WTCApplyType.OTHER;
import static kd.sdk.wtc.wtbs.common.enums.WTCApplyType.SELF;
import static kd.sdk.wtc.wtbs.common.enums.WTCBillType.BU;
import static kd.sdk.wtc.wtbs.common.enums.WTCBillType.VA;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.bill.BillOperationStatus;
import kd.bos.bill.BillShowParameter;
import kd.bos.bill.MobileBillShowParameter;
import kd.bos.context.RequestContext;
import kd.bos.form.FormShowParameter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.permission.PermissionServiceHelper;
import kd.sdk.wtc.example.WtssJobs;
import kd.sdk.wtc.wtss.business.homepage.MobileBillListDto;
import kd.sdk.wtc.wtss.business.homepage.OnQueryMobileBillListEvent;
import kd.sdk.wtc.wtss.business.homepage.SignAddressChooseEvent;
import kd.sdk.wtc.wtss.business.homepage.WtssHomepageServiceHelper;
import kd.sdk.wtc.wtss.business.homepage.demo.BillReplaceExtPluginDemo;
import kd.sdk.wtc.wtss.business.homepage.demo.SignAddressReplaceDemo;
import kd.sdk.wtc.wtss.business.homepage.demo.SignAddressReplaceNullDemo;
import kd.sdk.wtc.wtss.business.homepage.demo.SignAddressReplacePreset1Demo;
import kd.sdk.wtc.wtss.business.spi.homepage.SchemaServiceInitializer;
import kd.sdk.wtc.wtss.business.teamhome.AttStatisticTargetQueryParam;

class WtssTest {

    @BeforeEach
    void host() {
        BusinessDataServiceHelper.clear();
        PermissionServiceHelper.clear();
        // The signed-in user is 7. rights() and the grants below depend on it.
        RequestContext.get().setCurrUserId(7L);
        WtssJobs.putBills();
    }

    /** S1: mobile pairs get the mobile form, the app and a floating page; PC pairs a new tab. */
    @Test
    void applyPagesReplaced() {
        // The page string is form, app and page type, comma-separated.
        assertEquals("kdtest_busitripmobtest,wtam,Floating",
                page(show(new MobileBillShowParameter(), BU, OTHER, false)));
        assertEquals("kdtest_vaapplymobtest,wtam,Floating",
                page(show(new MobileBillShowParameter(), VA, SELF, false)));
        // PC pages get no app and open in a new tab.
        assertEquals("kdtest_vaapplytest,null,MainNewTabPage", page(show(new BillShowParameter(), VA, SELF, false)));
        assertEquals("kdtest_busitriptest,null,MainNewTabPage", page(show(new BillShowParameter(), BU, OTHER, false)));
    }

    /** S2: a mobile trip detail opens the mobile trip form to view. */
    @Test
    void mobileTripDetail() {
        MobileBillShowParameter detail = new MobileBillShowParameter();
        show(detail, BU, SELF, true);
        assertEquals("kdtest_busitripmobtest,wtam,Floating", page(detail));
        assertEquals(BillOperationStatus.VIEW, detail.getBillStatus());
    }

    /** Pairs outside the table, a plain form, PC and non-trip details keep the host's form. */
    @Test
    void otherPagesUntouched() {
        // Combinations outside the replacement table, a plain FormShowParameter, a PC detail, and
        // a mobile detail of a non-trip bill.
        for (FormShowParameter untouched : Arrays.asList(show(new MobileBillShowParameter(), BU, SELF, false),
                show(new BillShowParameter(), VA, OTHER, false), show(new FormShowParameter(), VA, SELF, false),
                show(new BillShowParameter(), BU, SELF, true), show(new MobileBillShowParameter(), VA, SELF, true))) {
            // Untouched pages keep STD_FORM with no app and no page type.
            assertEquals(STD_FORM + ",null,null", page(untouched));
        }
    }

    /** S3: bills wholly within both dates, newest modified first, first page, total count. */
    @Test
    void tripBillsOfMarch() {
        // rowCount counts every matching bill, while only pageSize bills come back, newest
        // modified first.
        assertEquals("rowCount 3, [103 1:Li 2024-03-20..2024-03-22 by 9:Clerk, 102 2:Wang 2024-03-10..2024-03-12"
                + " by 2:Wang]", WtssJobs.bills(listBills(BU, day("2024-03-01"), day("2024-03-31"), 0, 2)));
    }

    /** Start only, end only and no dates each filter on their own bound; the page skips pageStart. */
    @Test
    void tripBillBoundsAndPage() {
        // With a start only, 4 bills match, and the page of 3 holds the first three.
        assertEquals("4 [105, 103, 102]", ids(listBills(BU, day("2024-03-01"), null, 0, 3)));
        assertEquals("4 [103, 102, 101, 104]", ids(listBills(BU, null, day("2024-03-31"), 0, 10)));
        // With no dates, all 5 bills match. pageStart 3 skips the first three, and pageSize 2
        // returns the rest.
        assertEquals("5 [101, 104]", ids(listBills(BU, null, null, 3, 2)));
    }

    private static String ids(OnQueryMobileBillListEvent event) {
        return event.getRowCount() + " " + Arrays.stream(event.getBillData()).map(MobileBillListDto::getId)
                .collect(Collectors.toList());
    }

    /** An event built with no values, which the demo leaves (no BU type), has no count and no bills. */
    @Test
    void builderDefaults() {
        OnQueryMobileBillListEvent event = new OnQueryMobileBillListEvent.Builder().build();
        new BillReplaceExtPluginDemo().onQueryMobileBillList(event);
        // An event built with no values reports a count of -1 and null bill data.
        assertEquals(-1, event.getRowCount());
        assertNull(event.getBillData());
    }

    /** S4: a grant in all orgs on the trip form shows the trip choices and permits trips only. */
    @Test
    void rightsOfSignedInUser() {
        // Null orgs means a grant in all orgs.
        PermissionServiceHelper.grant(7L, "wtam", TRIP, PERM_ITEM, null);
        // Choices are shown only for BU, so VA's stays null.
        assertEquals("BU showChoices true, VA showChoices null, rights {VA=false, BU=true}", rights());
    }

    /** No grant, a grant in some orgs, one in no org and another user's grant. */
    @Test
    void rightsByGrant() {
        assertEquals("BU showChoices false, VA showChoices null, rights {VA=false, BU=false}", rights());
        // A leave grant in org 10 is enough for VA rights.
        PermissionServiceHelper.grant(7L, "wtam", LEAVE, PERM_ITEM, Arrays.asList(10L));
        // A trip grant with an empty org list grants no org, so BU stays false.
        PermissionServiceHelper.grant(7L, "wtam", TRIP, PERM_ITEM, Collections.emptyList());
        // User 8's grant does not count for the signed-in user 7.
        PermissionServiceHelper.grant(8L, "wtam", TRIP, PERM_ITEM, null);
        assertEquals("BU showChoices false, VA showChoices null, rights {VA=true, BU=false}", rights());
    }

    /** S5: the second preset, the first preset, none. */
    @Test
    void signAddressColumns() {
        SignAddressChooseEvent second = new SignAddressChooseEvent();
        SignAddressChooseEvent first = new SignAddressChooseEvent();
        SignAddressChooseEvent none = new SignAddressChooseEvent();
        new SignAddressReplaceDemo().replaceSignAddress(second);
        new SignAddressReplacePreset1Demo().replaceSignAddress(first);
        new SignAddressReplaceNullDemo().replaceSignAddress(none);
        assertEquals("presetbiz2", second.getUseColumn().getColumn());
        assertEquals("presetbiz1", first.getUseColumn().getColumn());
        assertNull(none.getUseColumn());
    }

    /** S6: the scheme and workspace reach the host's service and its answer comes back. */
    @Test
    void abnormalConfig() {
        // A static field, so it must be set before the helper is called.
        SchemaServiceInitializer.schemaService = new WtssJobs.HomepageService();
        BusinessDataServiceHelper.put("host_abnormalconfig",
                row("scheme", 3L, "workspace", "ws", "exconfig", 5L),
                row("scheme", 3L, "workspace", "other", "exconfig", 6L));
        // Only the row whose workspace is "ws" matches scheme 3.
        assertEquals(Collections.singleton(5L), WtssHomepageServiceHelper.getAbnormalConfig(3L, "ws"));
    }

    /** With no file map, or a null one, the map and the person set read empty. */
    @Test
    void targetParamWithoutFileMap() {
        AttStatisticTargetQueryParam param = new AttStatisticTargetQueryParam();
        // A new param reads as an empty map, not null.
        assertTrue(param.getAttFileMap().isEmpty());
        param.setAttFileMap(null);
        assertTrue(param.thenAttFileSet().isEmpty());
    }
}
