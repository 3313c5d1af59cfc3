package kd.sdk.wtc.wtam.business.tp;

import kd.sdk.annotation.SdkPlugin;

/**
 * 出差信息按钮扩展的插件接口,通过该接口开发者可以对出差信息进行扩展
 */
@SdkPlugin(name = "出差信息扩展服务")
public interface TpInfoExpService {
    /**
     * 弹出界面关闭,回填出差信息后回调
     *
     * @param tpInfoParameterParam 回调参数
     */
    void onCallBackTpInfo(TpInfoParameterParam tpInfoParameterParam);

    /**
     * 设置出差信息数据时的回调
     *
     * @param tpInfoParameterParam 回调参数
     */
    void setTpInfoValue(TpInfoParameterParam tpInfoParameterParam);

    /**
     * 按行设置出差信息数据时的回调
     *
     * @param tpInfoParameterParam 回调参数
     */
    void setChangeTpInfoValue(TpInfoParameterParam tpInfoParameterParam);
}
