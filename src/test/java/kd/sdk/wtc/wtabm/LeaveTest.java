/*
 * Checks the leave SDK helpers and demos against in-memory hosts: bill lookup through a service
 * registered with DispatchServiceHelper, the leave-type rename plugin, the leave-info callback
 * that writes to a DataModel through a FormView, and the bounds of SpecialVaTimeDto.
 */
package kd.sdk.wtc.wtabm;

import static kd.sdk.wtc.example.HostExample.at;
import static kd.sdk.wtc.example.HostExample.row;
import static kd.sdk.wtc.example.WtomWtamWtabmWtisJobs.entity;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.LocalDateTime;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.datamodel.DataModel;
import kd.bos.form.FormView;
import kd.bos.servicehelper.DispatchServiceHelper;
import kd.sdk.wtc.example.WtomWtamWtabmWtisJobs;
import kd.sdk.wtc.wtabm.business.helper.VaBillDto;
import kd.sdk.wtc.wtabm.business.helper.VaBillsWithTimeInfoParam;
import kd.sdk.wtc.wtabm.business.helper.WtabmVaBillHelper;
import kd.sdk.wtc.wtabm.business.quota.OnRenameVaTypeEvent;
import kd.sdk.wtc.wtabm.business.quota.VaTypeRenamePluginDemo;
import kd.sdk.wtc.wtabm.business.spva.SpecialVaTimeDto;
import kd.sdk.wtc.wtabm.business.va.VaInfoCallBackParam;
import kd.sdk.wtc.wtabm.business.va.VaInfoExpServiceDemo;

class LeaveTest {

    @Test
    void leaveBillsComeFromTheLeaveService() {
        // One bill for attendance file 11 with entry VA-1, from 09:00 to 18:00 on the queried day.
        List<VaBillDto> bills = Collections.singletonList(WtomWtamWtabmWtisJobs.bill(
                WtomWtamWtabmWtisJobs.entry(11L, "VA-1", "2026-12-01T09:00:00", "2026-12-01T18:00:00")));
        // The helper reaches bills through the service registered under these cloud, app and name
        // keys, so registration must come before the query.
        DispatchServiceHelper.register("wtc", "wtabm", "IVaApplyBillService",
                new WtomWtamWtabmWtisJobs.VaApplyBillService(bills));
        VaBillsWithTimeInfoParam param = new VaBillsWithTimeInfoParam();
        param.setAttFileBoId(11L);
        param.setStartDate(at("2026-12-01T00:00:00"));
        param.setEndDate(at("2026-12-02T00:00:00"));

        List<VaBillDto> found = WtabmVaBillHelper.getVaBillsWithTime(param);
        assertEquals("VA-1", found.get(0).getEntryEntityList().get(0).getBillNo());
        // Changing only the file id to one with no bills gives an empty list, not null.
        param.setAttFileBoId(12L);
        assertTrue(WtabmVaBillHelper.getVaBillsWithTime(param).isEmpty());
    }

    /**
     * Builds a rename event for a leave type with the given id and the name Annual, then runs the
     * demo plugin on it.
     */
    private static OnRenameVaTypeEvent rename(long id) {
        OnRenameVaTypeEvent event = new OnRenameVaTypeEvent("s", row("id", id, "name", "Annual"), "5", "day", "Day");
        new VaTypeRenamePluginDemo().onRenameVaTypeName(event);
        return event;
    }

    @Test
    void oneLeaveTypeIsCancelledAndOthersAreRenamed() {
        // This one id is cancelled and gets no new name; any other id, as 1500 shows, gets -Test
        // appended to Annual.
        OnRenameVaTypeEvent cancelled = rename(1427605358133642240L);
        assertTrue(cancelled.isCancel());
        assertNull(cancelled.getVaTypeName());
        OnRenameVaTypeEvent renamed = rename(1500L);
        assertFalse(renamed.isCancel());
        assertEquals("Annual-Test", renamed.getVaTypeName());
    }

    @Test
    void leaveInfoSetsTheRowReasonAndTheHandReason() {
        DataModel model = new DataModel(entity(row(), row()).set("handreason", "R:"));
        FormView view = new FormView(model);
        DynamicObject vaInfo = row("attpersonid", row("name", "Li"));
        // Index 1 selects the second of the two entry rows, so only that row's reason is set.
        new VaInfoExpServiceDemo().onCallBackVaInfo(new VaInfoCallBackParam(1, vaInfo, view));

        assertNull(model.getDataEntity().getDynamicObjectCollection("entryentity").get(0).get("entryreason"));
        // The expected reason ends in 1, the same index passed to the callback.
        assertEquals("二开一个默认的休假原因。1",
                model.getDataEntity().getDynamicObjectCollection("entryentity").get(1).get("entryreason"));
        // The person's name from vaInfo is appended to the existing handreason prefix R:.
        assertEquals("R:Li", model.getValue("handreason"));
        assertTrue(view.getVisibleFields().contains("handreason"));
        // Only handreason is reported as updated; the entry-row write is not listed.
        assertEquals(Collections.singletonList("handreason"), view.getUpdatedFields());
    }

    @Test
    void specialLeaveTimeChecksItsBounds() {
        LocalDateTime start = LocalDateTime.of(2026, 12, 1, 9, 0);
        // Both ends are required; null on either side throws NullPointerException.
        assertThrows(NullPointerException.class, () -> new SpecialVaTimeDto(null, start));
        assertThrows(NullPointerException.class, () -> new SpecialVaTimeDto(start, null));
        // An end one minute before the start is rejected, while an equal start and end are allowed
        // and the end comes back as the same instance.
        assertThrows(IllegalArgumentException.class, () -> new SpecialVaTimeDto(start, start.minusMinutes(1)));
        assertSame(start, new SpecialVaTimeDto(start, start).getEndDateTime());
    }
}
