/*
 * Looks up the roster entry for a given date.
 */
package kd.sdk.wtc.wtes.business.tie.model.roster;

import java.time.LocalDate;

/**
 * 排班数据对象Map
 *
 */
public interface RosterExtMap {
    RosterExt getByDate(LocalDate date);
}
