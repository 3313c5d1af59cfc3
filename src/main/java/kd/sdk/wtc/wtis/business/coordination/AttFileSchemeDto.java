/*
 * Mutable holder of the scheme settings for a new attendance file, returned by
 * NewAttFileCoordinationExpService.genAttFileSchemeForEntry. It holds the work schedule, period,
 * attendance mode, card number, time zone and the ids of the vacation, travel, overtime,
 * exception, supplement, pay, statistics and quota plans. Each field is set on its own through its
 * setter, and this class requires none of them. That service method is marked @Nullable, so
 * callers must handle both a null result and a partly filled object.
 */
package kd.sdk.wtc.wtis.business.coordination;

import kd.sdk.annotation.SdkPublic;
import kd.sdk.wtc.wtp.business.attfile.AttMode;

/**
 * 考勤档案的方案信息
 *
 */
@SdkPublic
public class AttFileSchemeDto {

    /**
     * 排班方案，类型：制度 + 班制 配置
     */
    private long workScheduleId;
    /**
     * 周期
     */
    private long periodId;
    /**
     * 考勤模式
     *
     * @see kd.sdk.wtc.wtp.business.attfile.AttMode
     */
    private AttMode attMode;
    /**
     * 考勤卡号
     */
    private String card;
    /**
     * 时区
     */
    private long timeZoneId;
    /**
     * 休假方案
     */
    private long vacationPlanBoId;
    /**
     * 出差方案
     */
    private long travelPlanBoId;
    /**
     * 加班方案
     */
    private long overtimePlanBoId;
    /**
     * 异常规则
     */
    private long exceptionPlanBoId;
    /**
     * 补发方案
     */
    private long supplePlanBoId;
    /**
     * 工时工资方案
     */
    private long incAndDecPlanBoId;
    /**
     * 考勤统计规则
     */
    private long attendPlanBoId;
    /**
     * 额度方案
     */
    private long quotaPlanBoId;

    /**
     * Null until setAttMode is called; there is no default mode.
     */
    public AttMode getAttMode() {
        return attMode;
    }

    public void setAttMode(AttMode attMode) {
        this.attMode = attMode;
    }

    /**
     * Null until setCard is called; toString then prints it as 'null' inside quotes.
     */
    public String getCard() {
        return card;
    }

    public void setCard(String card) {
        this.card = card;
    }

    /**
     * Like the other long ids in this class, it reads 0 when its setter was never called, so 0
     * cannot be told apart from an unset value.
     */
    public long getWorkScheduleId() {
        return workScheduleId;
    }

    public void setWorkScheduleId(long workScheduleId) {
        this.workScheduleId = workScheduleId;
    }

    public long getPeriodId() {
        return periodId;
    }

    public void setPeriodId(long periodId) {
        this.periodId = periodId;
    }

    /**
     * An id, not an offset; it is kept as a long like the plan ids.
     */
    public long getTimeZoneId() {
        return timeZoneId;
    }

    public void setTimeZoneId(long timeZoneId) {
        this.timeZoneId = timeZoneId;
    }

    /**
     * This plan id and the ones below follow one pattern: a plain long with no check, defaulting
     * to 0.
     */
    public long getVacationPlanBoId() {
        return vacationPlanBoId;
    }

    public void setVacationPlanBoId(long vacationPlanBoId) {
        this.vacationPlanBoId = vacationPlanBoId;
    }

    public long getTravelPlanBoId() {
        return travelPlanBoId;
    }

    public void setTravelPlanBoId(long travelPlanBoId) {
        this.travelPlanBoId = travelPlanBoId;
    }

    public long getOvertimePlanBoId() {
        return overtimePlanBoId;
    }

    public void setOvertimePlanBoId(long overtimePlanBoId) {
        this.overtimePlanBoId = overtimePlanBoId;
    }

    public long getExceptionPlanBoId() {
        return exceptionPlanBoId;
    }

    public void setExceptionPlanBoId(long exceptionPlanBoId) {
        this.exceptionPlanBoId = exceptionPlanBoId;
    }

    public long getSupplePlanBoId() {
        return supplePlanBoId;
    }

    public void setSupplePlanBoId(long supplePlanBoId) {
        this.supplePlanBoId = supplePlanBoId;
    }

    public long getIncAndDecPlanBoId() {
        return incAndDecPlanBoId;
    }

    public void setIncAndDecPlanBoId(long incAndDecPlanBoId) {
        this.incAndDecPlanBoId = incAndDecPlanBoId;
    }

    public long getAttendPlanBoId() {
        return attendPlanBoId;
    }

    public void setAttendPlanBoId(long attendPlanBoId) {
        this.attendPlanBoId = attendPlanBoId;
    }

    public long getQuotaPlanBoId() {
        return quotaPlanBoId;
    }

    public void setQuotaPlanBoId(long quotaPlanBoId) {
        this.quotaPlanBoId = quotaPlanBoId;
    }

    @Override
    public String toString() {
        // The attMode value is printed under the label punchModeEnum, not attMode, so searches of
        // logged output must use that label. Every field is listed in declaration order, and only
        // card is quoted.
        return "AttFileSchemeDto{" +
                "workScheduleId=" + workScheduleId +
                ", periodId=" + periodId +
                ", punchModeEnum=" + attMode +
                ", card='" + card + '\'' +
                ", timeZoneId=" + timeZoneId +
                ", vacationPlanBoId=" + vacationPlanBoId +
                ", travelPlanBoId=" + travelPlanBoId +
                ", overtimePlanBoId=" + overtimePlanBoId +
                ", exceptionPlanBoId=" + exceptionPlanBoId +
                ", supplePlanBoId=" + supplePlanBoId +
                ", incAndDecPlanBoId=" + incAndDecPlanBoId +
                ", attendPlanBoId=" + attendPlanBoId +
                ", quotaPlanBoId=" + quotaPlanBoId +
                '}';
    }
}
