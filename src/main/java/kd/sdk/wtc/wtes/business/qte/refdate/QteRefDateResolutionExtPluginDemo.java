/*
 * Demo plugin that replaces the resolved reference date with a looked-up one when the lookup finds
 * a value. When the lookup returns null, the date already on the event is kept.
 */
package kd.sdk.wtc.wtes.business.qte.refdate;

import java.util.Date;

/**
 * 定额的参照日期解析扩展插件示例
 */
public class QteRefDateResolutionExtPluginDemo implements QteRefDateResolutionExtPlugin {
    @Override
    public void afterResolveRefDate(AfterQteResolveRefDateEvent afterQteResolveRefDateEvent) {
        Date refDate = queryAllExpandRefDate(afterQteResolveRefDateEvent.getAttPersonId(), afterQteResolveRefDateEvent.getRefDateBaseDataId());
        Date resRefDate = refDate != null ? refDate : afterQteResolveRefDateEvent.getRefDate();
        afterQteResolveRefDateEvent.setRefDate(resRefDate);
    }

    /**
     * With negative ids, odd values give a remainder of -1, not 1. For example, -3 therefore
     * yields the current date rather than null.
     */
    private Date queryAllExpandRefDate(long personBid, long refDateId) {
        // 演示用：按人员id奇偶返回空或当前日期
        return personBid % 2 == 1 ? null : new Date();
    }

}
