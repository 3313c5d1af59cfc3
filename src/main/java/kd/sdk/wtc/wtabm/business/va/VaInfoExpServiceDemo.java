/*
 * Shows how a leave-information callback can edit the form after a leave record has been filled
 * in. It reads the chosen record and the view from the parameter, and uses the passed index to
 * find the entry row. It copies the record's start date onto that row and rewrites the row's
 * reason. It then appends the person's name to a header reason field, shows that field and
 * refreshes it.
 */
package kd.sdk.wtc.wtabm.business.va;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.form.IFormView;

/**
 * 假期信息按钮扩展的插件
 * 该类是插件的实现类
 */
public class VaInfoExpServiceDemo implements VaInfoExpService {

    private static final String ENTRY_ENTITY = "entryentity";

    @Override
    public void onCallBackVaInfo(VaInfoCallBackParam callBackParam) {
        DynamicObject vaInfoDyn = callBackParam.getVaInfoDyn();

        //获取UI所在的View对象
        IFormView billView  = callBackParam.getBillView();
        //当前界面的dataEntity
        DynamicObject billDataEntity  = billView.getModel().getDataEntity();
        //当前界面的假期信息分录
        DynamicObjectCollection vainfoDyns = billDataEntity.getDynamicObjectCollection(ENTRY_ENTITY);
        // The start date is set directly on the row object, while the reason goes through the
        // model with the same index, so for row 2 the text ends in 2.
        DynamicObject vaEntry = vainfoDyns.get(callBackParam.getRowIndex());
        //开始日期默认为假期的开始日期
        vaEntry.set("entrystartdate",vaInfoDyn.getDate("entrystartdate"));
        //修改默认的休假原因，在原有值加一个标识判断是否使用新的回调插件
        billView.getModel().setValue("entryreason","二开一个默认的休假原因。"+callBackParam.getRowIndex(),callBackParam.getRowIndex());
        //可以使用vaInfoDyn通过dynObject的API去获取选择的假期数据进行解析.....
        billView.getModel().setValue("handreason",(String) billView.getModel().getValue("handreason")+vaInfoDyn.get("attpersonid.name"));
        billView.setVisible(true,"handreason");
        billView.updateView("handreason");
    }


}
