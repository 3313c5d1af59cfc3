package kd.sdk.wtc.wtabm.business.va;

import kd.sdk.annotation.SdkPlugin;

/**
 * 假期按钮的插件扩展接口
 * <p/>
 * 对外SDK接口
 * 假期信息按钮扩展的插件接口,通过该接口开发者可以对假期信息进行扩展
 */
@SdkPlugin(name = "休假信息扩展服务")
public interface VaInfoExpService {

    /**
     * 回填假期信息后回调
     *
     * @param callBackParam 回调参数
     */
    void onCallBackVaInfo(VaInfoCallBackParam callBackParam);
}
