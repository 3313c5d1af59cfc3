/*
 * Tests that the pay-attendance demo plugin names two period-date fields as extension columns,
 * appends the record's values for them to an existing output line, and leaves those dates on the
 * record through the before-save hook. The single test drives the hooks in the order a caller
 * would: the field list, then doSetExtFieldValue on one record, then beforeSavePayAttDataInfo with
 * that same record in the event's list.
 */
package kd.sdk.wtc.wtis;

import static kd.sdk.wtc.example.HostExample.at;
import static kd.sdk.wtc.example.HostExample.row;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.sdk.wtc.wtis.business.attdata.BeforeSavePayAttDataInfoEvent;
import kd.sdk.wtc.wtis.business.attdata.DoSetExtFieldEvent;
import kd.sdk.wtc.wtis.business.attdata.PayAttDataInfoExtPluginDemo;

class PayAttDataInfoExtPluginDemoTest {

    @Test
    void periodDatesAreAddedAsExtensionFieldsAndKeptOnSave() {
        PayAttDataInfoExtPluginDemo demo = new PayAttDataInfoExtPluginDemo();
        Date begin = at("2026-11-01T00:00:00");
        Date end = at("2026-11-30T00:00:00");
        DynamicObject record = row("perperiodbegindate", begin, "perperiodenddate", end);
        // The line is a mutable ArrayList that already holds "P-1", so the plugin can append to it
        // and the test can show the dates land after the existing value rather than replacing it.
        List<Object> line = new ArrayList<>(Collections.singletonList("P-1"));
        demo.doSetExtFieldValue(new DoSetExtFieldEvent(record, line));
        BeforeSavePayAttDataInfoEvent event = new BeforeSavePayAttDataInfoEvent("v", 1L, 2L, null, null);
        event.setPayAttDataInfoList(Collections.singletonList(record));
        demo.beforeSavePayAttDataInfo(event);

        assertEquals(Arrays.asList("perperiodbegindate", "perperiodenddate"), demo.beforePayAttDataInfoAddExtField());
        // The appended values follow the same order as the field names returned by
        // beforePayAttDataInfoAddExtField: begin date, then end date.
        assertEquals(Arrays.asList("P-1", begin, end), line);
        assertEquals(begin, record.getDate("perperiodbegindate"));
        assertEquals(end, record.getDate("perperiodenddate"));
    }
}
