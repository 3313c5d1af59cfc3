/*
 * Sets a fixed attendance item id, then reshapes the span by its two holiday flags. If only the
 * start date is a holiday, the span is cut at the next midnight. If only the end date is a
 * holiday, the span starts at that day's midnight. If neither is a holiday, the span is cleared.
 * If both are holidays, the span is left as it is.
 */
package kd.sdk.wtc.wtes.business.tie.exexutor.tvl;

/**
 * 对于开启自定义补时规则的规则方案，差旅外勤评估器的模拟接口设计
 */
public class TvlEvaluatorExpServiceDemo implements TvlEvaluatorExpService {
    @Override
    public void tvlCustomTime(TvlCustomTimeBucket customTimeBucket) {

        //将自定义时间桶中的考勤项目id改为自己的
        customTimeBucket.setAttItemId(1792871928306955264L);
        // The item id is already set when a null time makes either branch return early.
        if (customTimeBucket.isStartDateIsHoliDay() && !customTimeBucket.isEndDateIsHoliDay()){
            //起始是休息日，结束不是休息日：结束时间调整为起始日次日0时
            if (customTimeBucket.getStartTime() == null || customTimeBucket.getEndTime() == null) {
                return;
            }
            // Start D 20:00 and end D+2 10:00 give an end of D+1 00:00, leaving 14400 seconds.
            customTimeBucket.setEndTime(customTimeBucket.getStartTime().toLocalDate().plusDays(1).atStartOfDay());
        } else if (customTimeBucket.isEndDateIsHoliDay() && !customTimeBucket.isStartDateIsHoliDay()){
            //起始是正常日，结束是休息日：起始时间调整为结束日0时
            if (customTimeBucket.getStartTime() == null || customTimeBucket.getEndTime() == null) {
                return;
            }
            // Start D 22:00 and end D+1 06:00 give a start of D+1 00:00, leaving 21600 seconds.
            customTimeBucket.setStartTime(customTimeBucket.getEndTime().toLocalDate().atStartOfDay());
        } else if (!customTimeBucket.isEndDateIsHoliDay() && !customTimeBucket.isStartDateIsHoliDay()){
            //起始是正常日，结束也是正常日：清空时间，不补时
            customTimeBucket.setStartTime(null);
            // With both times null, getTbSecond returns zero.
            customTimeBucket.setEndTime(null);
        }

    }
}
