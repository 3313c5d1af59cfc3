/*
 * One card punch for a person, with corrected and raw time points plus time zone data.
 */
package kd.sdk.wtc.wtes.business.tie.model.card;

import java.time.LocalDateTime;

/**
 * 刷卡数据， 遗留字段（人员编号），不放入模型中
 *
 */
public interface LogicCardExt {
    long getAttPersonId();

    /**
     * 时间点矫正后的结果
     */
    LocalDateTime getEffectiveCardPoint();

    /**
     * 原始的时间点
     */
    LocalDateTime getCardPointSupposed();

    Long getTimeZoneId();

    int getTimeDiff();
}
