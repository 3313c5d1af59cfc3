/*
 * Stand-in for the host platform's kd.hr.hbp.common.util.HRDateTimeUtils.
 */
package kd.hr.hbp.common.util;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;

public class HRDateTimeUtils {

    /**
     * The start of that day in the default time zone.
     */
    public static Date localDate2Date(LocalDate localDate) {
        return Date.from(localDate.atStartOfDay(ZoneId.systemDefault()).toInstant());
    }
}
