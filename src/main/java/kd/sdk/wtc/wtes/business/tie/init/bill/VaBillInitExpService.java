package kd.sdk.wtc.wtes.business.tie.init.bill;

import java.util.List;

import kd.bos.orm.query.QFilter;
import kd.sdk.annotation.SdkPlugin;

/**
 *  考勤核算休假单初始化扩展服务类
 */
@SdkPlugin(name = "考勤核算-休假单初始化数据扩展服务")
public interface VaBillInitExpService {

    /**
     * 查询参数设置
     * @param presetQFilters 查询的过滤条件集合
     */
    void onAddFilters(List<QFilter> presetQFilters);

}
