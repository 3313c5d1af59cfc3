/*
 * Stand-in for the host platform's kd.hr.hbp.common.util.DateUtils.
 */
package kd.hr.hbp.common.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

    /**
     * The date as "yyyy-MM-dd".
     */
    public static String getDate(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }
}
