/*
 * Tests how the overtime duty-date demo plugin sets a customized duty date on each
 * OtDutyDateParam. It should take the calendar day of the entry's overtime end, and keep the
 * standard date when there is no entry row or no end value.
 */
package kd.sdk.wtc.wtom;

import static kd.sdk.wtc.example.HostExample.at;
import static kd.sdk.wtc.example.HostExample.row;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;

import kd.sdk.wtc.wtom.business.OtDutyDateExtPluginDemo;

class OtDutyDateExtPluginDemoTest {

    private static final Date STANDARD = at("2026-12-10T00:00:00");

    /**
     * The result is read back from the list element handed to the event, so the plugin must write
     * the customized date onto that same param object.
     */
    private static Date match(OtDutyDateParam param) {
        OnMatchOtDutyDateEvent event = new OnMatchOtDutyDateEvent();
        List<OtDutyDateParam> params = Arrays.asList(param);
        event.setOtDutyDateParams(params);
        new OtDutyDateExtPluginDemo().onMatchOtDutyDate(event);
        return params.get(0).getCustomizedDutyDate();
    }

    @Test
    void dutyDateIsTheDayOfTheOvertimeEnd() {
        // An end at 02:30 on 12-11 gives midnight of 12-11, not the standard 12-10. The time of
        // day is dropped and the day is taken from the end.
        assertEquals(at("2026-12-11T00:00:00"),
                match(new OtDutyDateParam(row(), row("otenddate", at("2026-12-11T02:30:00")), 0, STANDARD)));
    }

    @Test
    void noEntryOrNoEndKeepsTheStandardDate() {
        // A null entry row and an entry whose otenddate is null both fall back to STANDARD.
        assertEquals(STANDARD, match(new OtDutyDateParam(row(), null, 0, STANDARD)));
        assertEquals(STANDARD, match(new OtDutyDateParam(row(), row("otenddate", null), 0, STANDARD)));
    }
}
