/*
 * Ties an entity of type T to an id and a date range.
 */
package kd.sdk.wtc.wtes.business.tie.model.attfile;

import java.time.LocalDate;

public interface AttFileScheduleEntityExt<T> {
    long getId();

    LocalDate getStartDate();

    LocalDate getEndDate();

    T getEntity();
}
