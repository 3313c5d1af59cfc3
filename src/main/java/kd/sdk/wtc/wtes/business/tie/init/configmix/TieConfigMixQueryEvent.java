/*
 * Event that collects combination configs a plugin picks out: plugins append through
 * addConfigMixResult and the caller reads the same list back.
 */
package kd.sdk.wtc.wtes.business.tie.init.configmix;

import java.util.ArrayList;
import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.sdk.annotation.SdkPublic;

/**
 * 核算组合配置查询事件
 */
@SdkPublic
public class TieConfigMixQueryEvent {

    /**
     * 插件查询到的核算组合配置
     */
    private final List<DynamicObject> configMixResult = new ArrayList<>();

    /**
     * 添加自定义筛选出的核算组合配置
     *
     * @param configMixes 核算组合配置
     */
    public void addConfigMixResult(List<DynamicObject> configMixes) {
        // Appends, keeping earlier additions and duplicates; a null list makes addAll throw
        // NullPointerException.
        configMixResult.addAll(configMixes);
    }

    /**
     * 获取插件添加的核算组合配置
     *
     * @return 核算组合配置
     */
    public List<DynamicObject> getConfigMixResult() {
        // Returns the live list rather than a copy, so changes made by the caller show in the
        // event.
        return configMixResult;
    }
}
