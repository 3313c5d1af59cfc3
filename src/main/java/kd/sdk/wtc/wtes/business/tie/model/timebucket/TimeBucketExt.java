package kd.sdk.wtc.wtes.business.tie.model.timebucket;

import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * 时间段
 */
public interface TimeBucketExt {
    /**
     * 开始时间
     */
    LocalDateTime getStartTime();

    /**
     * 结束时间
     */
    LocalDateTime getEndTime();

    /**
     * 时长（秒）
     */
    BigDecimal getTbSecond();

    /**
     * 日期属性
     *
     * @return 0或null:当天，1：次日，-1：前日，以此类推，最多可以加减不超过1天
     * @see kd.sdk.wtc.wtbd.business.attpbl.SdkShiftCodeService
     */
    Long getDateAttribute();
}
