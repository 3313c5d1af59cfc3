/*
 * Holds the arguments passed to the travel-information hooks: a form view, a row index, and either
 * the travel data as JSON or a popup's closed-callback event. Each constructor fills only the
 * fields one kind of hook uses, and the rest stay null, or 0 for the index.
 */
package kd.sdk.wtc.wtam.business.tp;

import com.alibaba.fastjson.JSONObject;

import kd.bos.form.IFormView;
import kd.bos.form.events.ClosedCallBackEvent;
import kd.sdk.annotation.SdkPublic;

/**
 * 出差扩展业务对象
 * <p>
 *     关于出差,插件扩展时抽象出来的业务对象
 * </p>
 */
@SdkPublic
public class TpInfoParameterParam {
    /**
     * 当前行索引
     */
    private int rowIndex;

    /**
     * 出差信息JSON对象
     */
    private JSONObject jsonObject;

    /**
     * 基础页面对象
     */
    private IFormView view;

    /**
     * onCallBackTpInfo扩展服务使用的界面关闭回调事件
     */
    private ClosedCallBackEvent closedCallBackEvent;

    /**
     * The row index stays 0 and the event stays null, which suits a hook that writes header
     * fields, as the demo's setTpInfoValue does.
     */
    public TpInfoParameterParam(IFormView view, JSONObject jsonObject) {
        this.view = view;
        this.jsonObject = jsonObject;
    }

    /**
     * The JSON stays null here, so a hook given this form must read its data from the event, not
     * from getJsonObject.
     */
    public TpInfoParameterParam(int rowIndex, IFormView view, ClosedCallBackEvent closedCallBackEvent) {
        this.rowIndex = rowIndex;
        this.view = view;
        this.closedCallBackEvent = closedCallBackEvent;
    }

    /**
     * Same fields as the two-argument constructor plus the row index, for hooks that write into
     * one entry row.
     */
    public TpInfoParameterParam(IFormView view, JSONObject jsonObject, int rowIndex) {
        this.rowIndex = rowIndex;
        this.view = view;
        this.jsonObject = jsonObject;
    }

    public TpInfoParameterParam() {

    }

    public int getRowIndex() {
        return rowIndex;
    }

    public void setRowIndex(int rowIndex) {
        this.rowIndex = rowIndex;
    }

    public JSONObject getJsonObject() {
        return jsonObject;
    }

    public void setJsonObject(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    public ClosedCallBackEvent getClosedCallBackEvent() {
        return closedCallBackEvent;
    }

    public void setClosedCallBackEvent(ClosedCallBackEvent closedCallBackEvent) {
        this.closedCallBackEvent = closedCallBackEvent;
    }

    public IFormView getView() {
        return view;
    }

    public void setView(IFormView view) {
        this.view = view;
    }
}
