/*
 * Mutable query parameter carrying an attendance-file id and a date range; the fields are
 * package-private, so classes in the same package can set them without the setters.
 */
package kd.sdk.wtc.wtp.business.attperiod;

import java.time.LocalDate;

import kd.sdk.annotation.SdkPublic;

/**
 * 人员考勤期间查询参数
 *
 */
@SdkPublic
public class PerAttPeriodQueryParam {

    /**
     * 考勤档案BOID
     */
    long attFileBoId;

    /**
     * 开始日期
     */
    LocalDate startDate;

    /**
     * 结束日期
     */
    LocalDate endDate;

    /**
     * The id holds 0 and the dates stay null until set, and nothing checks that the start is not
     * after the end.
     */
    public long getAttFileBoId() {
        return attFileBoId;
    }

    public void setAttFileBoId(long attFileBoId) {
        this.attFileBoId = attFileBoId;
    }

    public LocalDate getStartDate() {
        return startDate;
    }

    public void setStartDate(LocalDate startDate) {
        this.startDate = startDate;
    }

    public LocalDate getEndDate() {
        return endDate;
    }

    public void setEndDate(LocalDate endDate) {
        this.endDate = endDate;
    }
}
