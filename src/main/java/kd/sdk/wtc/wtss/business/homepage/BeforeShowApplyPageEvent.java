/*
 * Event passed before an apply form is shown, holding the bill type, the apply type and the
 * FormShowParameter used to open the form. The fields are set only in the constructor and there
 * are no setters, so a handler can only change the state of the returned FormShowParameter object.
 */
package kd.sdk.wtc.wtss.business.homepage;

import kd.bos.form.FormShowParameter;
import kd.sdk.annotation.SdkPublic;
import kd.sdk.wtc.wtbs.common.enums.WTCApplyType;
import kd.sdk.wtc.wtbs.common.enums.WTCBillType;

/**
 * 假勤申请前事件
 */
@SdkPublic
public class BeforeShowApplyPageEvent {

    /**
     * 单据类型
     */
    private WTCBillType billType;

    /**
     * 申请类型
     */
    private WTCApplyType applyType;

    /**
     * 申请表单的展示参数
     */
    private FormShowParameter formShowParameter;

    public BeforeShowApplyPageEvent(WTCBillType billType, WTCApplyType applyType, FormShowParameter formShowParameter) {
        this.billType = billType;
        this.applyType = applyType;
        this.formShowParameter = formShowParameter;
    }

    public WTCBillType getBillType() {
        return billType;
    }

    public WTCApplyType getApplyType() {
        return applyType;
    }

    public FormShowParameter getFormShowParameter() {
        return formShowParameter;
    }
}
