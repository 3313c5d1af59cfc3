package kd.sdk.wtc.wtes.business.qte.varcondition;

import kd.sdk.annotation.SdkPlugin;

/**
 * 定额的计算公式变量参数值解析扩展接口
 */
@SdkPlugin(
        name = "定额核算-变量条件解析扩展插件"
)
public interface QteVarConditionResolutionExtPlugin {
    /**
     * 参数已解析，即将进入公式计算的时机
     * @param afterQteResolveVarConditionEvent 变量值解析事件对象
     */
    void afterResolveVarValue(AfterQteResolveVarConditionEvent afterQteResolveVarConditionEvent);

}
