/*
 * Tests the WTPM helpers and the card-match demo plugin. Card-match tasks and punch-card detail
 * requests are checked as they reach an example sign-card service registered after the host tables
 * are loaded. The off-shift range hook is checked on the seconds-of-day bounds it widens.
 */
package kd.sdk.wtc.wtpm;

import static kd.sdk.wtc.example.HostExample.day;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.DispatchServiceHelper;
import kd.sdk.wtc.example.WtteWtpmWtsJobs;
import kd.sdk.wtc.example.WtteWtpmWtsJobs.SignCardService;
import kd.sdk.wtc.wtpm.business.WTPMSignCardHelper;
import kd.sdk.wtc.wtpm.business.cardmatch.CardMatchExPluginDemo;
import kd.sdk.wtc.wtpm.business.cardmatch.CardMatchTaskParam;
import kd.sdk.wtc.wtpm.business.cardmatch.OffShiftTakeCardRangeEvent;
import kd.sdk.wtc.wtpm.business.punchcard.WTPMPunchCardHelper;

class WtpmTest {

    /**
     * Records each task it receives and the arguments of its last detail request.
     */
    private final SignCardService signCards = new SignCardService();

    /**
     * Registries are cleared before the shared tables are loaded, so the service registered here
     * is the only sign-card service.
     */
    @BeforeEach
    void host() {
        BusinessDataServiceHelper.clear();
        DispatchServiceHelper.clear();
        WtteWtpmWtsJobs.putTables();
        DispatchServiceHelper.register("wtc", "wtpm", "ISignCardService", signCards);
    }

    /** M1: the task reaches executeCardMatchTask and the host records it. */
    @Test
    void cardMatchTask() {
        CardMatchTaskParam task = new CardMatchTaskParam();
        WTPMSignCardHelper.executeCardMatchTask(task);
        // The same task object must arrive, and only once.
        assertEquals(Collections.singletonList(task), signCards.tasks);
    }

    /** M2: person and dates reach getSignCardDetail; the person's days within them come back. */
    @Test
    void punchCardDetail() {
        // Asking for 03-01 to 03-05 returns only 03-01 and 03-02, the days the host holds for
        // person 1, with keys in that order.
        assertEquals(Arrays.asList(day("2024-03-01"), day("2024-03-02")), Arrays.asList(WTPMPunchCardHelper
                .getPunchCardDetail(1L, day("2024-03-01"), day("2024-03-05")).keySet().toArray()));
        // The person id and both dates are forwarded unchanged, in the order person, start, end.
        assertEquals(Arrays.asList(1L, day("2024-03-01"), day("2024-03-05")), signCards.lastArgs);
    }

    /** M3: the range starts 20 minutes earlier and ends 2 hours later. */
    @Test
    void offShiftRangeWidened() {
        // Range bounds are seconds of the day: 28800 is 08:00 and 64800 is 18:00.
        OffShiftTakeCardRangeEvent event = new OffShiftTakeCardRangeEvent(1L, LocalDate.of(2024, 3, 5), 2L, 3L,
                28800, 64800);
        new CardMatchExPluginDemo().afterOffShiftTakeCardRange(event);
        // Start 28800 - 1200 (20 minutes) = 27600; end 64800 + 7200 (2 hours) = 72000.
        assertEquals(27600, event.getRangeStartSecords());
        assertEquals(72000, event.getRangeEndSecords());
    }
}
