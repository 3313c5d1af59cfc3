/*
 * One shift session defined by local times plus reference date types. The absolute-date methods
 * combine these with an attendance date to give full date-times for that day.
 */
package kd.sdk.wtc.wtes.business.tie.model.roster;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;

/**
 * 班次时段
 *
 */
public interface ShiftSessionExt {
    long getId();

    String getStartRefDateType();

    String getOutWorkType();

    LocalTime getStartTime();

    boolean isRequiredPunchIn();

    String getEndRefDateType();

    LocalTime getEndTime();

    boolean isRequiredPunchOut();

    int getDurationInSeconds();

    /**
     * Takes the attendance date, so the same session yields different date-times on different
     * days.
     */
    LocalDateTime getAbsoluteShiftEndDate(LocalDate attDate);

    LocalDateTime getAbsoluteShiftStartDate(LocalDate attDate);
}
