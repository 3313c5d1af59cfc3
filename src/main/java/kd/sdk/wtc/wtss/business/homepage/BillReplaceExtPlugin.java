package kd.sdk.wtc.wtss.business.homepage;

import kd.sdk.annotation.SdkPlugin;

/**
 * 二开单据替换插件
 */
@SdkPlugin(name = "二开单据替换插件")
public interface BillReplaceExtPlugin {

    /**
     * 假勤申请前事件
     */
    default void beforeShowApplyPage(BeforeShowApplyPageEvent event){};

    /**
     * 假勤详情前
     */
    default void beforeShowDetailPage(BeforeShowDetailPageEvent event){};

    /**
     * 移动端二开申请单列表查询
     */
    default void onQueryMobileBillList(OnQueryMobileBillListEvent event){};

    /**
     * 选择申请类型事件
     */
    @Deprecated
    default void beforeChooseApplyType(BeforeChooseApplyTypeEvent event){};

    /**
     * 根据提供的权限更新二开单据对移动启用标记
     */
    default void onFilterMobileBillList(OnFilterMobileBillListEvent event){};
}
