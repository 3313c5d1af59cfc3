/*
 * Sets each overtime parameter's custom date to the calendar day of its entry's end time. When a
 * parameter has no entry or no end time, it keeps the standard date.
 */
package kd.sdk.wtc.wtom.business;

import java.text.SimpleDateFormat;
import java.util.Date;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.sdk.wtc.wtom.OnMatchOtDutyDateEvent;
import kd.sdk.wtc.wtom.OtDutyDateParam;

/**
 * 业务包：《加班管理》-> 加班单 加班日期扩展 示例
 *
 */
public class OtDutyDateExtPluginDemo implements OtDutyDateExtPlugin {

    private static final Log LOGGER = LogFactory.getLog(OtDutyDateExtPluginDemo.class);

    /**
     * 演示逻辑：以加班结束时间所在日期作为加班日期
     */
    @Override
    public void onMatchOtDutyDate(OnMatchOtDutyDateEvent onMatchOtDutyDateEvent) {
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe. The
        // day is cut by formatting and then reparsing in the JVM default time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        for (OtDutyDateParam otDutyDateParam : onMatchOtDutyDateEvent.getOtDutyDateParams()) {
            // 先设置为标准的加班日期
            otDutyDateParam.setCustomizedDutyDate(otDutyDateParam.getStandardDutyDate());
            // 生效分录
            DynamicObject entryDy = otDutyDateParam.getEntryDy();
            // A skipped parameter keeps the standard date set just above.
            if (entryDy == null) {
                continue;
            }
            Date endDate = entryDy.getDate("otenddate");
            if (endDate == null) {
                continue;
            }

            // 截去时间部分，只保留结束时间所在日期
            Date endDay = null;
            try {
                // For example, an end time of 23:30 formats to its day string and parses back as
                // 00:00 on that same day.
                endDay = format.parse(format.format(endDate));
            } catch (Exception ex) {
                LOGGER.warn("error parse date");
            }
            otDutyDateParam.setCustomizedDutyDate(endDay);
        }
    }
}
