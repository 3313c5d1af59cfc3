package kd.sdk.wtc.wtes.business.tie.model.roster;

import java.math.BigDecimal;

/**
 * 班次中间点规则
 *
 */
public interface ShiftMiddleRuleExt {
    //中点参考日期
    String getMiddleRefDate();

    //中点时间
    int getMiddlePoint();

    //超过中点算一天
    BigDecimal getAllDay();

    //超过中点算小时
    BigDecimal getAllDayHour();

    //未超过中点算半天
    BigDecimal getHalfDay();

    //未超过中点算小时
    BigDecimal getHalfDayHour();
}
