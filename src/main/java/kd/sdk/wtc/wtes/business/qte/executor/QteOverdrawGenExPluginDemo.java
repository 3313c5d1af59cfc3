/*
 * Example overdraw hook: for each detail it sets the own overdraw value and the overdraw-allowed
 * value to one through QuotaDetailOverdraw setters, which also set isModify, then logs the change
 * start date if present and sets a description.
 */
package kd.sdk.wtc.wtes.business.qte.executor;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;

/**
 * description: 定额核算生成类型步骤执行插件类
 *
 *
 */
public class QteOverdrawGenExPluginDemo implements QteGenQTExtPlugin {

    private static final Log logger = LogFactory.getLog(QteOverdrawGenExPluginDemo.class);

    @Override
    public void afterOverdrawGen(AfterQteGenQTEvent afterQteGenQTEvent) {
        // Unchecked cast: every element must be a QuotaDetailOverdraw, or ClassCastException is
        // thrown when the loop reads it.
        List<QuotaDetailOverdraw> list = (List<QuotaDetailOverdraw>)afterQteGenQTEvent.getQuotaDetails();
        for(QuotaDetailOverdraw detail : list){
            // set 自定义的值
            detail.setOwnOdValue(BigDecimal.ONE);
            // Both setters set isModify, so the detail is reported as modified even if the values
            // were already one.
            detail.setCanBeOdValue(BigDecimal.ONE);

            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date changeday = detail.getChangeSatrt();
            // A null change start skips logging only; the description is still written.
            if(changeday != null){
                logger.info("changeday{}", dateFormat.format(changeday));
            }
            detail.setDesc("update overdraw value");
        }
    }
}
