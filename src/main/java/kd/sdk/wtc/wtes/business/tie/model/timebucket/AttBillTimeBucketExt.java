/*
 * Read-only view of one time bucket taken from an attendance bill, giving the ids of the bucket,
 * its bill and its person, the bill's type codes, the roster date, the start and end instants and
 * a duration in milliseconds.
 */
package kd.sdk.wtc.wtes.business.tie.model.timebucket;

import java.time.LocalDate;
import java.time.LocalDateTime;

/**
 * 时间段
 */
public interface AttBillTimeBucketExt {
    long getId();

    long getBillId();

    /**
     * Boxed, so it can return null, unlike the primitive getCompenType below.
     */
    Long getCompenTypeId();

    String getNumber();

    /**
     * 表单标识
     *
     * @see kd.sdk.wtc.wtes.business.tie.constants.PairBillType
     */
    String getBillTypeBig();

    /**
     * 单据类型
     */
    long getBillType();

    /**
     * 考勤日期
     */
    LocalDate getRosterDate();

    /**
     * 开始时间
     */
    LocalDateTime getStartTime();

    /**
     * 结束时间
     */
    LocalDateTime getEndTime();

    /**
     * 假期人员
     */
    long getAttPersonId();

    /**
     * 补偿类型
     *
     * @see kd.sdk.wtc.wtes.business.tie.constants.CompenLeaveType
     */
    int getCompenType();

    /**
     * 申请单属性
     */
    String getBillNonPlan();

    /**
     * 请假时长（毫秒）
     */
    Long getDuration();


}
