package kd.sdk.wtc.wtes.business.qte.refdate;

import kd.sdk.annotation.SdkPlugin;

/**
 * 定额的参照日期解析扩展接口
 */
@SdkPlugin(
        name = "定额核算参照日期解析扩展插件"
)
public interface QteRefDateResolutionExtPlugin {

    /**
     * 参照日期解析完成后，可修改的时机
     */
    void afterResolveRefDate(AfterQteResolveRefDateEvent afterQteResolveRefDateEvent);
}
