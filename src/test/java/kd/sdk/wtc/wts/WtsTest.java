/*
 * Tests the roster helper and the roster validator demo against an example schedule service and
 * shared host tables. It checks that person or file ids and dates reach the service and that its
 * day-keyed roster map comes back. For the validator it checks which files are flagged as archived
 * and for which days, within the asked range.
 */
package kd.sdk.wtc.wts;

import static kd.sdk.wtc.example.HostExample.day;
import static kd.sdk.wtc.example.WtteWtpmWtsJobs.ids;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.DispatchServiceHelper;
import kd.sdk.wtc.example.WtteWtpmWtsJobs;
import kd.sdk.wtc.example.WtteWtpmWtsJobs.ScheduleService;
import kd.sdk.wtc.wts.business.roster.RosterValidatorExtDemo;
import kd.sdk.wtc.wts.business.roster.WTSRosterHelper;

class WtsTest {

    /**
     * Keeps the arguments of its last call so each helper's forwarding can be checked.
     */
    private final ScheduleService schedule = new ScheduleService();

    @BeforeEach
    void host() {
        BusinessDataServiceHelper.clear();
        DispatchServiceHelper.clear();
        WtteWtpmWtsJobs.putTables();
        DispatchServiceHelper.register("wtc", "wts", "IScheduleService", schedule);
    }

    /** R1: person or file and dates reach the schedule service; its roster comes back. */
    @Test
    void rosterByPersonAndFile() {
        // Asking for 03-02 to 03-05 returns only 03-02 and 03-03, the person's roster days within
        // those dates.
        assertEquals("{2024-03-02={shift=Night}, 2024-03-03={shift=Rest}}", WTSRosterHelper
                .queryRosterDataByPersonId(1L, day("2024-03-02"), day("2024-03-05")).toString());
        assertEquals(Arrays.asList(1L, day("2024-03-02"), day("2024-03-05")), schedule.lastArgs);
        assertEquals("{2024-03-01={shift=Night}}", WTSRosterHelper
                .queryRosterDataByFileId(102L, day("2024-03-01"), day("2024-03-31")).toString());
        // For the file query only the first argument, the file id 102, is checked.
        assertEquals(102L, schedule.lastArgs.get(0));
    }

    /** R2: a file stored to 03-03 is flagged from the start through 03-03, for plan and actual. */
    @Test
    void archivedDaysFlagged() {
        // The result maps file id to day to a map from roster kind to message.
        Map<String, Map<String, String>> days = validate().get(201L);
        assertEquals("[2024-03-01, 2024-03-02, 2024-03-03]", new TreeSet<>(days.keySet()).toString());
        // Both the plan and the actual keys carry the same message for a flagged day.
        assertEquals("{actual=档案已封存，不可排班。, plan=档案已封存，不可排班。}",
                new TreeMap<>(days.get("2024-03-03")).toString());
    }

    /** Stored past the end stops at the end; stored before the start, no date or no state: absent. */
    @Test
    void archivedRangeLimits() {
        // Of the five files asked, only 201 and 202 are flagged.
        Map<Long, Map<String, Map<String, String>>> invalid = validate();
        assertEquals(ids(201, 202), invalid.keySet());
        // File 202 is stored past 03-05, so its flags stop at the range end, giving five days from
        // 03-01 to 03-05.
        assertEquals("2024-03-05", new TreeSet<>(invalid.get(202L).keySet()).last());
        assertEquals(5, invalid.get(202L).size());
    }

    /**
     * Five files over 03-01 to 03-05 cover the cases of stored within, past the end, before the
     * start, no date and no state.
     */
    private static Map<Long, Map<String, Map<String, String>>> validate() {
        return new RosterValidatorExtDemo().onValidate(ids(201, 202, 203, 204, 205), day("2024-03-01"),
                day("2024-03-05"));
    }
}
