/*
 * Carries one limit-condition match to a plugin and returns its verdict. The source, the
 * attendance file version id, the pre-limit condition and the converted condition are fixed when
 * the event is built. The plugin answers through setResult.
 */
package kd.sdk.wtc.wtbs.business.limitcond;

import kd.sdk.annotation.SdkPublic;
import kd.sdk.wtc.wtbs.common.access.ConditionDtoExt;
import kd.sdk.wtc.wtes.business.tie.core.chain.PreLimitCondition;

/**
 * 限定方式匹配 事件对象
 *
 */
@SdkPublic
public class OnLimitConditionEvent {
    /**
     * 限定条件来源
     */
    private final String limitConditionSource;

    /**
     * 考勤档案版本id
     */
    private final Long attFileVid;

    /**
     * 前置限定条件
     */
    private final PreLimitCondition preLimitCondition;

    /**
     * 转换后的条件
     */
    private final ConditionDtoExt conditionDtoExt;

    /**
     * 计算最终结果
     */
    private boolean result;

    /**
     * No argument is checked, so the id and the conditions may be null exactly as passed.
     */
    public OnLimitConditionEvent(String limitConditionSource, Long attFileVid, PreLimitCondition preLimitCondition, ConditionDtoExt conditionDtoExt) {
        this.limitConditionSource = limitConditionSource;
        this.attFileVid = attFileVid;
        this.preLimitCondition = preLimitCondition;
        this.conditionDtoExt = conditionDtoExt;
    }

    public String getLimitConditionSource() {
        return limitConditionSource;
    }

    public Long getAttFileVid() {
        return attFileVid;
    }

    public ConditionDtoExt getConditionDtoExt() {
        return conditionDtoExt;
    }

    /**
     * The result is a primitive boolean, so an event that no plugin has answered reads as false,
     * unlike the date-range event, whose result can stay null.
     */
    public boolean getResult() {
        return result;
    }

    public PreLimitCondition getPreLimitCondition() {
        return preLimitCondition;
    }

    public void setResult(boolean result) {
        this.result = result;
    }
}
