package kd.sdk.wtc.wtes.business.tie.core.init;

import kd.sdk.annotation.SdkPlugin;

/**
 * 考勤核算参数初始化接口
 *
 */
@SdkPlugin(name = "考勤核算参数初始化扩展插件")
public interface TieParamInitExtPlugin {

    /**
     * 全部的参数初始化完成之后，可设置额外的初始化数据
     * 注意，设置的数据可以在{@link kd.sdk.wtc.wtes.business.tie.core.chain.TieContextExt#getExtInItData()}中获取到，耗时的查询可以在此初始化执行，后续通过该方法获取
     *
     * @param afterTieAllParamInitEvent 考勤核算参数初始化扩展事件
     */
    default void afterAllParamInit(AfterTieAllParamInitEvent afterTieAllParamInitEvent) {

    }
}
