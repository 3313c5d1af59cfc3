/*
 * Example qualification hook: for each generated detail it sets the own value to one, logs the
 * change start date when there is one, and records a description. Changes land directly on the
 * objects held by the event's list.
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
public class QteQualificationGenExPluginDemo implements QteGenQTExtPlugin {

    private static final Log logger = LogFactory.getLog(QteQualificationGenExPluginDemo.class);

    @Override
    public void afterQualificationGen(AfterQteGenQTEvent afterQteGenQTEvent) {
        // Unchecked cast: the loop expects only QuotaDetailQualification elements, and any other
        // type throws ClassCastException.
        List<QuotaDetailQualification> list = (List<QuotaDetailQualification>)afterQteGenQTEvent.getQuotaDetails();
        for(QuotaDetailQualification detail : list){
            // set 自定义的值
            detail.setOwnValue(BigDecimal.ONE);

            // Formats year-month-day only; a new formatter is built for each detail.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date changeday = detail.getChangeSatrt();
            // Guards against a null change start before formatting.
            if(changeday != null){
                logger.info("changeday{}", dateFormat.format(changeday));
            }
            detail.setDesc("update qualification value");
        }
    }
}
