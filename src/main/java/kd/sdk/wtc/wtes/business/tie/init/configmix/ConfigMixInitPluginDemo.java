/*
 * Loads wtbd_confcombin records that match all three conditions: status C, the current version,
 * and enable "1". It reads only the listed country, mapping and entry fields. All loaded records
 * are handed to the event as the configuration-mix result.
 */
package kd.sdk.wtc.wtes.business.tie.init.configmix;

import java.util.Arrays;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.sdk.annotation.SdkPublic;

//核算组合配置初始化服务
//作用:当系统默认的查询规则无法满足业务要求时,可通过该服务筛选自定义的核算组合
@SdkPublic
public class ConfigMixInitPluginDemo implements TieConfigMixInitPlugin {
    @Override
    public void onQuery(TieConfigMixQueryEvent event) {
        //过滤条件
        QFilter status = new QFilter("status", "=", "C");
        QFilter isCurrentVersion = new QFilter("iscurrentversion", "=", true);
        QFilter enable = new QFilter("enable", "=", "1");
        //返回查询到的结果(可选择性返回自定义过滤出来的数据)
        DynamicObject[] dynamicObjects = BusinessDataServiceHelper.load("wtbd_confcombin",
                "countryid.number,attitemmap.id,attstsmap.id,tbpcrelcnf.id," +
                        "entryentity.biztype,entryentity.exattr,entryentity.attendattr,entryentity.datasource"
                , new QFilter[]{status, isCurrentVersion, enable});
        // Every loaded record is passed on. Filtering the array before this call would narrow the
        // result.
        event.addConfigMixResult(Arrays.asList(dynamicObjects));
    }
}
