/*
 * Holds one time span, a holiday flag for its start date, a holiday flag for its end date, and an
 * attendance item id. An evaluator hook receives the object and may rewrite the span and item id
 * in place. The caller then reads the length in seconds through getTbSecond.
 */
package kd.sdk.wtc.wtes.business.tie.exexutor.tvl;

import java.math.BigDecimal;
import java.time.Duration;
import java.time.LocalDateTime;

/**
 * 自定义时长时间桶
 */
public class TvlCustomTimeBucket {
    /**
     * 起始日期时间;
     */
    LocalDateTime startTime;
    /**
     * 结束日期时间;
     */
    LocalDateTime endTime;

    /**
     * 起始日期是否为休息日;
     */
    boolean startDateIsHoliDay;

    /**
     * 结束日期是否为休息日;
     */
    boolean endDateIsHoliDay;

    /**
     * 考勤项目id;
     */
    long attItemId;

    public TvlCustomTimeBucket() {
    }

    /**
     * attItemId stays 0 until setAttItemId is called. The no-argument constructor also leaves both
     * holiday flags false and both times null.
     */
    public TvlCustomTimeBucket(LocalDateTime startTime, LocalDateTime endTime, boolean startDateIsHoliDay, boolean endDateIsHoliDay) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.startDateIsHoliDay = startDateIsHoliDay;
        this.endDateIsHoliDay = endDateIsHoliDay;
    }

    public long getAttItemId() {
        return attItemId;
    }

    public void setAttItemId(long attItemId) {
        this.attItemId = attItemId;
    }

    public LocalDateTime getStartTime() {
        return startTime;
    }

    public void setStartTime(LocalDateTime startTime) {
        this.startTime = startTime;
    }

    public LocalDateTime getEndTime() {
        return endTime;
    }

    public void setEndTime(LocalDateTime endTime) {
        this.endTime = endTime;
    }

    /**
     * Neither holiday flag has a setter, so both stay as set at construction.
     */
    public boolean isStartDateIsHoliDay() {
        return startDateIsHoliDay;
    }

    public boolean isEndDateIsHoliDay() {
        return endDateIsHoliDay;
    }

    /**
     * Returns the whole seconds from startTime to endTime, for example 09:00 to 17:30 on one day
     * gives 30600. It is negative if endTime is earlier, and zero if either time is null.
     */
    public BigDecimal getTbSecond(){
        if (startTime != null && endTime != null){
            return BigDecimal.valueOf(Duration.between(startTime, endTime).getSeconds());
        }
        return BigDecimal.ZERO;
    }
}
