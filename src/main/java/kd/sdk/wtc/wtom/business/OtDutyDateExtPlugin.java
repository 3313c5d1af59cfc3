/*
 * Declares the extension point called while overtime dates are matched, so a plugin can set a
 * custom date on each parameter.
 */
package kd.sdk.wtc.wtom.business;

import kd.sdk.annotation.SdkPlugin;
import kd.sdk.wtc.wtom.OnMatchOtDutyDateEvent;

@SdkPlugin(name = "加班单加班日期扩展场景")
public interface OtDutyDateExtPlugin {

    /**
     * 匹配加班日期时触发，可为每条参数设置自定义的加班日期
     *
     * @param onMatchOtDutyDateEvent 加班日期匹配事件
     */
    void onMatchOtDutyDate(OnMatchOtDutyDateEvent onMatchOtDutyDateEvent);

}
