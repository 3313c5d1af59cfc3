package kd.sdk.wtc.wtpm.business.cardmatch;

import kd.sdk.annotation.SdkPlugin;

/**
 * The default implementation does nothing, so the range stays as given unless a plugin overrides
 * this method and calls the event's setters.
 */
@SdkPlugin(name = "取卡匹配-取卡匹配无时段off班扩展插件")
public interface CardMatchOffShiftExtPlugin {

    /**
     * 在找不到取卡时段时执行，可以通过设置 OffShiftTakeCardRangeEvent 中的 RangeStartSecords 和 RangeEndSecords 来调整可匹配的时间范围
     * 示例：
     * public class XXXXExtPlugin implements CardMatchOffShiftExtPlugin {
     *     @Override
     *     public void afterOffShiftTakeCardRange(OffShiftTakeCardRangeEvent event) {
     *         int initialStart = event.getRangeStartSecords();
     *         int initialEnd = event.getRangeEndSecords();
     *         //示例：可匹配时段开始提前20分钟，结束后移2小时
     *         event.setRangeStartSecords(initialStart - 20 * 60);
     *         event.setRangeEndSecords(initialEnd + 2 * 60 * 60);
     *     }
     * }
     */
    default void afterOffShiftTakeCardRange(OffShiftTakeCardRangeEvent event){

    }
}
