package kd.sdk.wtc.wtss.business.homepage;

import kd.sdk.annotation.SdkPlugin;

/**
 * 二开考勤地点替换扩展插件
 */
@SdkPlugin(name = "二开考勤地点替换扩展插件")
public interface ISignAddressReplacePlugin {

    /**
     * 选择考勤地点使用的预设业务数据字段
     * @param event 考勤地点替换事件
     */
    default void replaceSignAddress(SignAddressChooseEvent event){};
}
