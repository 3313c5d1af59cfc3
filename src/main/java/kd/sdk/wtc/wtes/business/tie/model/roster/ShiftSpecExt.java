/*
 * Shift definition exposing its sessions, work, break, overtime and total times, its middle-point
 * rule, and conversions between seconds and days. The two constants are implicitly public, static
 * and final, so they are shared by all implementations.
 */
package kd.sdk.wtc.wtes.business.tie.model.roster;

import java.math.BigDecimal;
import java.time.LocalTime;
import java.util.List;

/**
 * 班次
 *
 */
public interface ShiftSpecExt {

    int DEFAULT_DIVIDE_SCALE = 10;
    /**
     * One hour is 3600 seconds.
     */
    int SECOND_OF_ONE_HOUR = 60 * 60;

    String getShiftType();

    List<ShiftSessionExt> getShiftSession();

    boolean isOff();

    boolean isOffNonPlan();

    String getFirstRefDateType();

    String getLastRefDateType();

    LocalTime getEarliestShiftTime();

    LocalTime getLastShiftTime();

    List<ShiftSessionExt> getWorkSession();

    int getWorkTime();

    int getBreakTime();

    int getOtTime();

    int getShiftTime();

    BigDecimal getAllDayHour();

    Integer getStandardTime();

    ShiftMiddleRuleExt getShiftMiddleRule();

    //秒数换算为天数
    BigDecimal secondsToDays(BigDecimal seconds);

    //天数换算为秒数
    BigDecimal daysToSecondDecimal(BigDecimal day);

}
