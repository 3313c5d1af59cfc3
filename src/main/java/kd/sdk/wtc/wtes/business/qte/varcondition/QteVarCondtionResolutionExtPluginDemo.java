/*
 * Demo plugin that sets every configured source data variable to 10 before the formula runs.
 */
package kd.sdk.wtc.wtes.business.qte.varcondition;

import java.math.BigDecimal;
import java.util.Set;

/**
 * 定额的计算公式变量参数值解析扩展插件示例
 */
public class QteVarCondtionResolutionExtPluginDemo implements QteVarConditionResolutionExtPlugin {

    @Override
    public void afterResolveVarValue(AfterQteResolveVarConditionEvent afterQteResolveVarConditionEvent) {
        // 定额的配置条件中的来源数据
        Set<Long> baseDataIds = afterQteResolveVarConditionEvent.getBaseDataIds();
        // Calls setVarValue for each configured id. Ids with no entry in the value map are skipped
        // by setVarValue and stay absent.
        for (Long baseDataId : baseDataIds) {
            afterQteResolveVarConditionEvent.setVarValue(baseDataId, BigDecimal.TEN);
        }
    }
}
