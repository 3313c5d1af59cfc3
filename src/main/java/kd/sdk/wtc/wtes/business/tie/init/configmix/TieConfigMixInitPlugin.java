package kd.sdk.wtc.wtes.business.tie.init.configmix;

import kd.sdk.annotation.SdkPlugin;

//核算组合配置初始化服务
//作用:当系统默认的查询规则无法满足业务要求时,可通过该服务筛选自定义的核算组合
@SdkPlugin(name = "考勤核算初始化扩展服务")
public interface TieConfigMixInitPlugin {
    //事件响应
    void onQuery(TieConfigMixQueryEvent event);
}
