/*
 * Carries one date-range condition check to a plugin and brings its verdict back. The caller fixes
 * the context, the time bucket, the converted condition and the condition source at construction.
 * A plugin reads them and records its answer through setResult.
 */
package kd.sdk.wtc.wtbs.business.datarange;

import kd.sdk.annotation.SdkPublic;
import kd.sdk.wtc.wtbs.common.access.ConditionDtoExt;
import kd.sdk.wtc.wtbs.common.enums.WTCDateRangeSource;
import kd.sdk.wtc.wtes.business.tie.core.chain.TieContextExt;
import kd.sdk.wtc.wtes.business.tie.model.timebucket.TimeBucketExt;

/**
 * 日期范围条件策略解析 事件对象
 *
 */
@SdkPublic
public class OnResolveDateRangeEvent {

    /**
     * 上下文
     */
    private final TieContextExt tieContextExt;

    /**
     * 桶
     */
    private final TimeBucketExt timeBucketExt;

    /**
     * 转换后的条件
     */
    private final ConditionDtoExt conditionDtoExt;

    /**
     * 日期范围条件来源，-- 规则 or 附加条件
     */
    private final WTCDateRangeSource wtcDateRangeSource;

    /**
     * 计算最终结果
     */
    private Boolean result;

    /**
     * Every input is final and has no setter, so only the result can change after construction.
     */
    public OnResolveDateRangeEvent(TieContextExt tieContextExt, TimeBucketExt timeBucketExt, ConditionDtoExt conditionDtoExt, WTCDateRangeSource wtcDateRangeSource) {
        this.tieContextExt = tieContextExt;
        this.timeBucketExt = timeBucketExt;
        this.conditionDtoExt = conditionDtoExt;
        this.wtcDateRangeSource = wtcDateRangeSource;
    }

    public TieContextExt getTieContextExt() {
        return tieContextExt;
    }

    public TimeBucketExt getTimeBucketExt() {
        return timeBucketExt;
    }

    public ConditionDtoExt getConditionDtoExt() {
        return conditionDtoExt;
    }

    public WTCDateRangeSource getWtcDateRangeSource() {
        return wtcDateRangeSource;
    }

    /**
     * The result is a boxed Boolean that stays null until a plugin sets it, so null, true and
     * false are three distinct outcomes.
     */
    public Boolean getResult() {
        return result;
    }

    public void setResult(Boolean result) {
        this.result = result;
    }
}
