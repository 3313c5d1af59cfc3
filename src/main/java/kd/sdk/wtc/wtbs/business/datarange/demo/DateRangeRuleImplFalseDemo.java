/*
 * Example date-range plugin that rejects every condition: it sets the event result to false
 * without reading the context, the bucket or the condition.
 */
package kd.sdk.wtc.wtbs.business.datarange.demo;

import kd.sdk.wtc.wtbs.business.datarange.DateRangeRuleExpPlugin;
import kd.sdk.wtc.wtbs.business.datarange.OnResolveDateRangeEvent;
import kd.sdk.wtc.wtbs.common.lang.Nullable;

/**
 * 日期范围条件策略解析 实现类
 *
 */
public class DateRangeRuleImplFalseDemo implements DateRangeRuleExpPlugin {


    @Override
    @Nullable
    public void onResolveDateRange( OnResolveDateRangeEvent onResolveDateRangeEvent) {
        onResolveDateRangeEvent.setResult(false);
    }
}
