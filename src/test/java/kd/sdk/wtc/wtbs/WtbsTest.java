/*
 * Covers the wtbs SDK pieces with fixtures from WtbsJobs: the true and false demo plugins for
 * limit and date-range events, the extendable-attribute map, version-to-bid resolution, module
 * annotations, RefDateType codes and the shift DTOs that derive times and amounts.
 */
package kd.sdk.wtc.wtbs;

import static kd.sdk.wtc.example.HostExample.at;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.util.Collections;

import org.junit.jupiter.api.Test;

import kd.sdk.annotation.SdkModule;
import kd.sdk.module.Module;
import kd.sdk.wtc.example.WtbsJobs;
import kd.sdk.wtc.wtbs.business.datarange.OnResolveDateRangeEvent;
import kd.sdk.wtc.wtbs.business.datarange.demo.DateRangeRuleImplFalseDemo;
import kd.sdk.wtc.wtbs.business.datarange.demo.DateRangeRuleImplTrueDemo;
import kd.sdk.wtc.wtbs.business.limitcond.OnLimitConditionEvent;
import kd.sdk.wtc.wtbs.business.limitcond.demo.OnLimitConditionFalseDemo;
import kd.sdk.wtc.wtbs.business.limitcond.demo.OnLimitConditionTrueDemo;
import kd.sdk.wtc.wtbs.common.dto.shift.BaseDataDto;
import kd.sdk.wtc.wtbs.common.dto.shift.ShiftDetailDto;
import kd.sdk.wtc.wtbs.common.dto.shift.ShiftDto;
import kd.sdk.wtc.wtbs.common.dto.shift.ShiftMiddleRuleDto;
import kd.sdk.wtc.wtbs.common.enums.RefDateType;

class WtbsTest {

    @Test
    void limitDemosSetTheirResult() {
        // The same event goes through both demos, so the second call overwrites the first result
        // rather than combining with it.
        OnLimitConditionEvent event = WtbsJobs.limitEvent();
        new OnLimitConditionTrueDemo().onLimitConditionEvent(event);
        assertTrue(event.getResult());
        new OnLimitConditionFalseDemo().onLimitConditionEvent(event);
        assertFalse(event.getResult());
    }

    @Test
    void dateRangeDemosSetTheirResult() {
        OnResolveDateRangeEvent event = WtbsJobs.dateRangeEvent();
        // Before any plugin runs the result is null, a third state apart from true and false.
        assertNull(event.getResult());
        new DateRangeRuleImplTrueDemo().onResolveDateRange(event);
        assertTrue(event.getResult());
        new DateRangeRuleImplFalseDemo().onResolveDateRange(event);
        assertFalse(event.getResult());
    }

    @Test
    void extendableObjectKeepsItsAttributes() {
        WtbsJobs.HostFile file = new WtbsJobs.HostFile();
        file.setExtAttribute("workplace", "Beijing");
        file.setExtAttribute("seniority", 5);
        // Setting an existing key replaces its value, so workplace ends as Wuhan and only two keys
        // remain.
        file.setExtAttribute("workplace", "Wuhan");
        // The same getter returns a String here and an int below, its type taken from the
        // assignment target.
        String workplace = file.getExtAttribute("workplace");
        int seniority = file.getExtAttribute("seniority");
        assertEquals("Wuhan", workplace);
        assertEquals(5, seniority);
        assertNull(file.getExtAttribute("grade"));
        assertEquals(2, file.getExtAttributes().size());
    }

    @Test
    void bidComesFromTheBaseInfoWhenThereIsOne() {
        // A version with base info takes its bid from that info (9001); without info it falls back
        // to its own id (2002).
        WtbsJobs.Version withInfo = new WtbsJobs.Version(2001L, new WtbsJobs.Info(3001L, 9001L));
        WtbsJobs.Version alone = new WtbsJobs.Version(2002L, null);
        assertTrue(withInfo.hasTimeSeqInfo());
        assertEquals(9001L, withInfo.getBid());
        assertFalse(alone.hasTimeSeqInfo());
        assertEquals(2002L, alone.getBid());
        assertEquals(3001L, withInfo.getTimeSeqInfo().getVid());
    }

    @Test
    void everyModuleIsRegisteredForItsOwnApp() {
        // For each app the module class must implement Module, sit in package kd.sdk.wtc plus its
        // app, and carry cloud wtc and a name equal to that package.
        for (String app : WtbsJobs.APPS) {
            Class<?> type = WtbsJobs.moduleClass(app);
            SdkModule module = type.getAnnotation(SdkModule.class);
            assertTrue(Module.class.isAssignableFrom(type), app);
            assertEquals("kd.sdk.wtc." + module.app(), type.getPackage().getName());
            assertEquals("wtc", module.cloud());
            assertEquals(type.getPackage().getName(), module.name());
        }
    }

    @Test
    void refDateTypeOfCode() {
        // C maps to NEXT_DAY and Q carries refIndex -1; unknown codes and null both give null
        // rather than throwing.
        assertEquals(RefDateType.NEXT_DAY, RefDateType.of("C"));
        assertEquals(-1, RefDateType.of("Q").refIndex);
        assertNull(RefDateType.of("X"));
        assertNull(RefDateType.of(null));
    }

    @Test
    void shiftDetailResolvesAgainstTheCheckDay() {
        ShiftDetailDto detail = new ShiftDetailDto();
        // Only the date of the check time is used; its 10:30 time of day does not move the
        // results.
        detail.setCheckDate(at("2026-10-01T10:30"));
        // Shift times are seconds from midnight: 9 * 3600 = 32400 is 09:00, and 18 * 3600 = 64800
        // is 18:00.
        detail.setShiftStartDate(9 * 3600);
        detail.setShiftEndDate(18 * 3600);
        detail.setRefStartDay("C");
        detail.setRefEndDay("Q");
        // Start ref C moves 09:00 to the next day, 10-02; end ref Q with index -1 moves 18:00 back
        // to 09-30, and with no end ref it stays on the check day.
        assertEquals(at("2026-10-02T09:00"), detail.getAbsoluteShiftStartDate());
        assertEquals(at("2026-09-30T18:00"), detail.getAbsoluteShiftEndDate());
        detail.setRefEndDay(null);
        assertEquals(at("2026-10-01T18:00"), detail.getAbsoluteShiftEndDate());

        detail.setOutWorkType("1W");
        // The work-time check is case-sensitive: 1W counts, 1w does not.
        assertTrue(detail.isWorkTime());
        detail.setOutWorkType("1w");
        assertFalse(detail.isWorkTime());

        // With no shift period set the id reads as 0; afterwards it follows the period's id.
        assertEquals(0L, detail.getShiftPeriodId());
        BaseDataDto period = new BaseDataDto();
        period.setId(5L);
        detail.setShiftPeriod(period);
        assertEquals(5L, detail.getShiftPeriodId());
    }

    @Test
    void shiftWithoutFlexEntryHasNoFlexTimes() {
        ShiftDto shift = new ShiftDto();
        // Runs twice, so the flex getters are checked with no flex list and then with an empty
        // one; both give null.
        for (int i = 0; i < 2; i++) {
            assertNull(shift.getRefFstTime());
            assertNull(shift.getRefLastTime());
            assertNull(shift.getFlxSTime());
            assertNull(shift.getFlexEtime());
            shift.setFlexShiftDto(Collections.emptyList());
        }
    }

    @Test
    void halfDayIsHalfOfTheWholeDay() {
        ShiftMiddleRuleDto rule = new ShiftMiddleRuleDto();
        rule.setAllday(new BigDecimal("1.5"));
        rule.setAlldayhour(new BigDecimal("8"));
        // The half-day setter does not change the result: halfday comes from allday / 2 = 1.5 / 2
        // = 0.75, and halfdayhour from 8 / 2 = 4.
        rule.setHalfday(BigDecimal.TEN);
        assertEquals(new BigDecimal("0.75"), rule.getHalfday());
        assertEquals(new BigDecimal("4"), rule.getHalfdayhour());
    }
}
