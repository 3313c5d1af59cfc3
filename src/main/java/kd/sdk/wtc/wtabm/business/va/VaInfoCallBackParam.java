/*
 * Carries what a leave-information callback needs: the index of the entry row being filled, the
 * chosen leave record and the form view that holds the row. An instance can be built empty and
 * filled through the setters, or filled in one step by the three-argument constructor. Every field
 * stays mutable, and each getter returns the stored reference.
 */
package kd.sdk.wtc.wtabm.business.va;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.form.IFormView;
import kd.sdk.annotation.SdkPublic;

/**
 * 假期信息回调参数
 *
 */
@SdkPublic
public class VaInfoCallBackParam {


    private static final long serialVersionUID = 2319673072939457226L;

    /**
     * 当前行索引
     */
    private int rowIndex;

    /**
     * 假期信息的对象
     */
    private DynamicObject vaInfoDyn;

    /**
     * 假期信息所在View对象
     */
    private IFormView billView;

    public VaInfoCallBackParam() {
    }

    public VaInfoCallBackParam(int rowIndex, DynamicObject vaInfoDyn, IFormView billView) {
        this.rowIndex = rowIndex;
        this.vaInfoDyn = vaInfoDyn;
        this.billView = billView;
    }

    public int getRowIndex() {
        return rowIndex;
    }

    public void setRowIndex(int rowIndex) {
        this.rowIndex = rowIndex;
    }


    public DynamicObject getVaInfoDyn() {
        return vaInfoDyn;
    }

    public void setVaInfoDyn(DynamicObject vaInfoDyn) {
        this.vaInfoDyn = vaInfoDyn;
    }

    public IFormView getBillView() {
        return billView;
    }

    public void setBillView(IFormView billView) {
        this.billView = billView;
    }
}
