/*
 * Expression plugin for limit conditions that ignores the event's content and always sets its
 * result to true, so the condition always holds.
 */
package kd.sdk.wtc.wtbs.business.limitcond.demo;

import kd.sdk.wtc.wtbs.business.limitcond.OnLimitConditionEvent;
import kd.sdk.wtc.wtbs.business.limitcond.OnLimitConditionExpPlugin;

/**
 * description: 返回true的表达式插件
 *
 */
public class OnLimitConditionTrueDemo implements OnLimitConditionExpPlugin {
    @Override
    public void onLimitConditionEvent(OnLimitConditionEvent onLimitConditionEvent) {
        onLimitConditionEvent.setResult(true);
    }
}
