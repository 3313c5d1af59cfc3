/*
 * Adds a condition that ishavechange equals false to the caller's preset filter list, so only
 * leave bills with no change are kept.
 */
package kd.sdk.wtc.wtes.business.tie.init.bill;

import java.util.List;

import kd.bos.orm.query.QFilter;

/**
 * 休假单初始化扩展类扩展 样例类
 */
public class VaBillInitExpServiceDemo implements VaBillInitExpService {

    private static final String IS_HAVE_CHANGE = "ishavechange";

    @Override
    public void onAddFilters(List<QFilter> presetQFilters) {
        //只保留未发生变更的休假单
        isHaveChangeFilter(presetQFilters);
    }

    /**
     * 查询参数参照样例
     */
    private List<QFilter> isHaveChangeFilter(List<QFilter> presetQFilters) {
        QFilter isHaveChangeFilter = new QFilter(IS_HAVE_CHANGE, "=", Boolean.FALSE);
        // Adds to the caller's own list, so the new condition joins the preset ones.
        presetQFilters.add(isHaveChangeFilter);
        return presetQFilters;
    }
}
