/*
 * Example in/out hook: for each generated detail it sets the own value to ten, logs the change
 * start date when one is present, and writes a description. All of this mutates the detail objects
 * in place.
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
public class QteInOutGenExPluginDemo implements QteGenQTExtPlugin {

    private static final Log logger = LogFactory.getLog(QteInOutGenExPluginDemo.class);

    @Override
    public void afterInOutGen(AfterQteGenQTEvent afterQteGenQTEvent) {
        // Unchecked cast: the loop assumes every element is a QuotaDetailInOut and throws
        // ClassCastException otherwise.
        List<QuotaDetailInOut> list = (List<QuotaDetailInOut>)afterQteGenQTEvent.getQuotaDetails();
        for(QuotaDetailInOut detail : list){
            // set 自定义的值
            detail.setOwnValue(BigDecimal.TEN);

            // Keeps only year-month-day, so the time of day is dropped from the log.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date changeday = detail.getChangeSatrt();
            // The change start can be null; in that case nothing is logged for this detail.
            if(changeday != null){
                logger.info("changeday{}", dateFormat.format(changeday));
            }
            detail.setDesc("update in or out value");
        }
    }
}
