/*
 * Carries one leave-type rename from the caller to a VaTypeRenamePlugin and back. The source,
 * leave-type object, quota, unit and unit name are fixed at construction. A plugin can write back
 * only two things: a replacement name through overrideVaTypeName, or a cancel flag through
 * setCancel. The caller then reads getVaTypeName and isCancel. vaTypeName stays null and cancel
 * stays false until a plugin sets them.
 */
package kd.sdk.wtc.wtabm.business.quota;

import kd.bos.dataentity.entity.DynamicObject;
import kd.sdk.annotation.SdkInternal;
import kd.sdk.annotation.SdkPublic;

/**
 * 休假类型重命名事件参数
 *
 */
@SdkPublic
public class OnRenameVaTypeEvent {
    private final String source;
    /**
     * 休假类型dyn
     */
    private final DynamicObject vaTypeDyn;
    /**
     * 休假单位
     */
    private final String unit;
    /**
     * 休假单位名称
     */
    private final String unitName;
    /**
     * 额度
     */
    private final String quota;

    /**
     * 可以重写休假类型名称
     */
    private String vaTypeName;

    /**
     * 是否取消重命名
     */
    private boolean cancel;

    /**
     * The parameter order puts quota before unit and unitName, unlike the field order. A call that
     * swaps them stores the unit text in quota without any error.
     */
    public OnRenameVaTypeEvent(String source,
                               DynamicObject vaTypeDyn,
                               String quota,
                               String unit,
                               String unitName) {
        this.source = source;
        this.vaTypeDyn = vaTypeDyn;
        this.unit = unit;
        this.unitName = unitName;
        this.quota = quota;
    }

    /**
     * 重写假类型的名称, 自定义假类型名称
     *
     * @param vaTypeName 假类型名称
     */
    public void overrideVaTypeName(String vaTypeName) {
        this.vaTypeName = vaTypeName;
    }


    public DynamicObject getVaTypeDyn() {
        return vaTypeDyn;
    }

    public String getUnit() {
        return unit;
    }


    public String getUnitName() {
        return unitName;
    }

    /**
     * 获取假种额度
     *
     * @return 假种额度
     */
    public String getQuota() {
        return quota;
    }

    /**
     * 获取重命名的假类型名称
     * @return 假类型名称
     */
    public String getVaTypeName() {
        return vaTypeName;
    }

    /**
     * 获取调用来源
     *
     * @return 调用来源
     */
    public String getSource() {
        return source;
    }

    /**
     * 是否取消
     *
     * @return true: 不修改假类型, false: 修改
     */
    public boolean isCancel() {
        return cancel;
    }

    /**
     * true: 不修改假类型, false: 修改
     */
    public void setCancel(boolean cancel) {
        this.cancel = cancel;
    }

    @SdkInternal
    @Override
    public String toString() {
        // vaTypeDyn is printed as its number property, or as an empty string when the object has
        // no such property. vaTypeDyn must not be null here, because containsProperty is called on
        // it directly.
        return "OnRenameVaTypeEvent{" +
                "source='" + source + '\'' +
                ", vaTypeDyn='" + (vaTypeDyn.containsProperty("number") ? vaTypeDyn.getString("number") : "") + '\'' +
                ", unit='" + unit + '\'' +
                ", unitName='" + unitName + '\'' +
                ", quota='" + quota + '\'' +
                ", vaTypeName='" + vaTypeName + '\'' +
                ", cancel=" + cancel +
                '}';
    }
}
