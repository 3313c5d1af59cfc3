/*
 * Example overdraw-qualification hook: for each detail it sets both the own overdraw value and the
 * overdraw-allowed value to one, logs the change start date if present, and updates the
 * description. The event's list is changed in place.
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
public class QteOverQlGenExPluginDemo implements QteGenQTExtPlugin {

    private static final Log logger = LogFactory.getLog(QteOverQlGenExPluginDemo.class);

    @Override
    public void afterOverdrawQlGen(AfterQteGenQTEvent afterQteGenQTEvent) {
        // Unchecked cast: iteration assumes each element is a QuotaDetailOverdrawQl, otherwise
        // ClassCastException is raised at the loop.
        List<QuotaDetailOverdrawQl> list = (List<QuotaDetailOverdrawQl>)afterQteGenQTEvent.getQuotaDetails();
        for(QuotaDetailOverdrawQl detail : list){
            // set 自定义的值
            detail.setOwnOdValue(BigDecimal.ONE);
            // Set together with the own overdraw value, so the two stay equal after this hook.
            detail.setCanBeOdValue(BigDecimal.ONE);

            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date changeday = detail.getChangeSatrt();
            if(changeday != null){
                // Only reached when the change start is not null, so format never receives null.
                logger.info("changeday{}", dateFormat.format(changeday));
            }
            detail.setDesc("update overdraw  qualification value");
        }
    }
}
