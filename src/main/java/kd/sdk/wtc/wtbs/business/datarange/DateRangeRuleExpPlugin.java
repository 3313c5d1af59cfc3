package kd.sdk.wtc.wtbs.business.datarange;

import kd.sdk.annotation.SdkPlugin;

/**
 * 日期范围条件策略解析 扩展插件
 */
@SdkPlugin(name = "日期范围条件匹配扩展插件")
public interface DateRangeRuleExpPlugin {

    /**
     * 适用范围策略解析方法
     * @param onResolveDateRangeEvent
     */
    void onResolveDateRange(OnResolveDateRangeEvent onResolveDateRangeEvent);
}
