/*
 * Detail-page counterpart of BeforeShowApplyPageEvent. It adds no fields and passes all three
 * arguments to the parent constructor, giving a separate type with the same getters.
 */
package kd.sdk.wtc.wtss.business.homepage;

import kd.bos.form.FormShowParameter;
import kd.sdk.annotation.SdkPublic;
import kd.sdk.wtc.wtbs.common.enums.WTCApplyType;
import kd.sdk.wtc.wtbs.common.enums.WTCBillType;

/**
 * 假勤详情前
 */
@SdkPublic
public class BeforeShowDetailPageEvent extends BeforeShowApplyPageEvent {
    /**
     * 假勤详情前
     */
    public BeforeShowDetailPageEvent(WTCBillType billType, WTCApplyType applyType, FormShowParameter formShowParameter) {
        super(billType, applyType, formShowParameter);
    }
}
