/*
 * Shows the three travel-information hooks, each writing a travel location into the form's
 * workplace field. When a popup closes, the callback copies the location from the returned row
 * into the entry row named by the parameter. The other two hooks read the location from the
 * parameter's JSON, one into the header field and one into the indexed row.
 */
package kd.sdk.wtc.wtam.business.tp;

import com.alibaba.fastjson.JSONObject;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.datamodel.IDataModel;
import kd.bos.form.IFormView;
import kd.bos.form.events.ClosedCallBackEvent;

/**
 * 出差信息扩展服务示例
 */
public class TpInfoExpInfoDemo implements TpInfoExpService {
    @Override
    public void onCallBackTpInfo(TpInfoParameterParam tpInfoParameterParam) {

        ClosedCallBackEvent closedCallBackEvent = tpInfoParameterParam.getClosedCallBackEvent();

        String actionId = closedCallBackEvent.getActionId();
        DynamicObject row = (DynamicObject) closedCallBackEvent.getReturnData();
        // Only the new-entry action with returned data is handled; any other action id, or a popup
        // closed without data, leaves the form untouched.
        if(row != null && ("newentry".equals(actionId))){
            int rowIndex = tpInfoParameterParam.getRowIndex();
            IFormView view = tpInfoParameterParam.getView();
            view.getModel().setValue("workplace",row.getString("workplace"),rowIndex);
            view.updateView("entryentity");
        }
    }

    @Override
    public void setTpInfoValue(TpInfoParameterParam callBackParam) {
        IFormView view = callBackParam.getView();
        IDataModel model = view.getModel();
        JSONObject jsonObject = callBackParam.getJsonObject();
        //出差的地点
        model.setValue("workplace",jsonObject.getString("workplace"));
        view.updateView("workplace");
    }

    @Override
    public void setChangeTpInfoValue(TpInfoParameterParam tpInfoParameterParam) {

        IDataModel model = tpInfoParameterParam.getView().getModel();
        JSONObject jsonObject = tpInfoParameterParam.getJsonObject();
        model.setValue("workplace",jsonObject.get("workplace"),tpInfoParameterParam.getRowIndex());
    }
}
