/*
 * Example standard-generation hook: for each detail it sets the generated value to one and stamps
 * both generation dates with the current time. It then logs the change start date if present and
 * sets a description, mutating the details held by the event.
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
public class QteStandGenExPluginDemo implements QteGenQTExtPlugin {

    private static final Log logger = LogFactory.getLog(QteStandGenExPluginDemo.class);

    @Override
    public void afterStandardGen(AfterQteGenQTEvent afterQteGenQTEvent) {
        // Unchecked cast: every element must be a QuotaDetailStandard, or the loop throws
        // ClassCastException.
        List<QuotaDetailStandard> list = (List<QuotaDetailStandard>)afterQteGenQTEvent.getQuotaDetails();
        for(QuotaDetailStandard detail : list){
            // set 自定义的值
            detail.setGenValue(BigDecimal.ONE);
            // Each new Date() captures the moment of its own call, so the two stamps can differ by
            // a few milliseconds.
            detail.setGenEndDate(new Date());
            detail.setGenStartDate(new Date());

            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date changeday = detail.getChangeSatrt();
            // The change start is optional; logging happens only when it is set.
            if(changeday != null){
                logger.info("changeday{}", dateFormat.format(changeday));
            }
            detail.setDesc("update Standard value");
        }
    }
}
