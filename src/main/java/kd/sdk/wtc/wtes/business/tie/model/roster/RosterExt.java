/*
 * One day's roster, linking its date, date type and shift definition.
 */
package kd.sdk.wtc.wtes.business.tie.model.roster;

import java.time.LocalDate;

/**
 * 当日排班
 *
 */
public interface RosterExt {
    long getId();

    LocalDate getRosterDate();

    DateTypeExt getDateType();

    Long getDateAttributeId();

    String getRosterType();

    String getHoliday();

    ShiftSpecExt getShiftSpec();
}
