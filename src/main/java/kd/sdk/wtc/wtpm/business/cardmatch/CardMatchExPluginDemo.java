/*
 * Sample off-shift plugin that widens the window in which punches can be matched.
 */
package kd.sdk.wtc.wtpm.business.cardmatch;

import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;

public class CardMatchExPluginDemo implements CardMatchOffShiftExtPlugin {

    private static final Log logger = LogFactory.getLog(CardMatchExPluginDemo.class);

    @Override
    public void afterOffShiftTakeCardRange(OffShiftTakeCardRangeEvent event) {
        int initialStart = event.getRangeStartSecords();
        int initialEnd = event.getRangeEndSecords();
        //示例：可匹配时段开始提前20分钟，结束后移2小时
        event.setRangeStartSecords(initialStart - 20 * 60);
        event.setRangeEndSecords(initialEnd + 2 * 60 * 60);
    }
}
