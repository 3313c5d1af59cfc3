/*
 * Example date-range plugin that accepts every condition by setting the event result to true,
 * ignoring all event inputs.
 */
package kd.sdk.wtc.wtbs.business.datarange.demo;

import kd.sdk.wtc.wtbs.business.datarange.DateRangeRuleExpPlugin;
import kd.sdk.wtc.wtbs.business.datarange.OnResolveDateRangeEvent;

public class DateRangeRuleImplTrueDemo implements DateRangeRuleExpPlugin {
    @Override
    public void onResolveDateRange(OnResolveDateRangeEvent onResolveDateRangeEvent) {
        onResolveDateRangeEvent.setResult(true);
    }
}
