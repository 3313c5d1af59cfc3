/*
 * Example use-step hook: for each detail it stamps both use dates with the current time, logs the
 * change start date when present, and sets a description. No quota amounts are changed here.
 */
package kd.sdk.wtc.wtes.business.qte.executor;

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
public class QteUseGenExPluginDemo implements QteGenQTExtPlugin {

    private static final Log logger = LogFactory.getLog(QteUseGenExPluginDemo.class);

    @Override
    public void afterUseGen(AfterQteGenQTEvent afterQteGenQTEvent) {
        // Unchecked cast: each element must be a QuotaDetailUse, or ClassCastException is thrown
        // during iteration.
        List<QuotaDetailUse> list = (List<QuotaDetailUse>)afterQteGenQTEvent.getQuotaDetails();
        for(QuotaDetailUse detail : list){
            // set 自定义的值
            detail.setUseEndDate(new Date());
            // The end date is stamped before the start date, each from its own new Date() call.
            detail.setUseStartDate(new Date());

            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date changeday = detail.getChangeSatrt();
            // Skips logging when the change start is null.
            if(changeday != null){
                logger.info("changeday{}", dateFormat.format(changeday));
            }
            detail.setDesc("update using value");
        }
    }
}
