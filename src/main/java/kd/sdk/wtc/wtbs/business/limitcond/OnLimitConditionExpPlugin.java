package kd.sdk.wtc.wtbs.business.limitcond;

import kd.sdk.annotation.SdkPlugin;

/**
 * 限定方式条件匹配 扩展插件
 *
 */
@SdkPlugin(name = "限定条件匹配扩展插件")
public interface OnLimitConditionExpPlugin {

    /**
     * 限定方式解析方法
     *
     * @param onLimitConditionEvent
     */
    void onLimitConditionEvent(OnLimitConditionEvent onLimitConditionEvent);
}
