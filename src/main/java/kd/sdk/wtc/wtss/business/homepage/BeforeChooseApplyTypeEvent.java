/*
 * Event that carries the bill type into a choose-apply-type hook. The handler may call
 * setShowChoices, and the value stays null until it does, so null means the handler left it unset.
 */
package kd.sdk.wtc.wtss.business.homepage;

import kd.sdk.annotation.SdkPublic;
import kd.sdk.wtc.wtbs.common.enums.WTCBillType;

/**
 * 选择申请类型事件
 */
@SdkPublic
public class BeforeChooseApplyTypeEvent {
    /**
     * 单据类型
     */
    private WTCBillType billType;

    /**
     * 是否显示选项
     */
    private Boolean showChoices;

    public BeforeChooseApplyTypeEvent(WTCBillType billType) {
        this.billType = billType;
    }

    public WTCBillType getBillType() {
        return billType;
    }

    public Boolean getShowChoices() {
        return showChoices;
    }

    public void setShowChoices(Boolean showChoices) {
        this.showChoices = showChoices;
    }


}
