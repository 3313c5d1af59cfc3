/*
 * Sample plugin that adds two period date fields. It declares their keys as extension field names,
 * then appends their values to each output row in the same order. Before saving, it writes each
 * record's two dates back into that record.
 */
package kd.sdk.wtc.wtis.business.attdata;

import com.google.common.collect.Lists;

import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.sdk.annotation.SdkPlugin;

/**
 * 考勤数据生成和推送扩展插件类
 * 开发语言：Java
 */
@SdkPlugin(name = "考勤数据生成和推送扩展插件类")
public class PayAttDataInfoExtPluginDemo implements PayAttDataInfoExtPlugin {

    /**
     * Both keys are used by all three methods, so renaming one must keep the declared names, the
     * saved fields and the row values in step.
     */
    private static String FIELD_ATT_PER_PERIOD_BEGIN = "perperiodbegindate";
    private static String FIELD_ATT_PER_PERIOD_END = "perperiodenddate";

    /**
     * 保存考勤数据前处理
     */
    @Override
    public void beforeSavePayAttDataInfo(BeforeSavePayAttDataInfoEvent event) {
        // Throws NullPointerException if the event's list was never set.
        List<DynamicObject> payAttDataInfoList = event.getPayAttDataInfoList();
        for (DynamicObject dyn : payAttDataInfoList) {
            dyn.set(FIELD_ATT_PER_PERIOD_BEGIN, dyn.getDate(FIELD_ATT_PER_PERIOD_BEGIN));
            dyn.set(FIELD_ATT_PER_PERIOD_END, dyn.getDate(FIELD_ATT_PER_PERIOD_END));
        }
    }

    /**
     * 生成考勤数据前追加字段
     */
    @Override
    public List<String> beforePayAttDataInfoAddExtField() {
        // The order here, begin then end, must match the order in which doSetExtFieldValue appends
        // values.
        return Lists.newArrayList(FIELD_ATT_PER_PERIOD_BEGIN, FIELD_ATT_PER_PERIOD_END);
    }

    /**
     * 给扩展字段赋值，确保赋值在添加字段后处理
     *
     * @param event(payAttDataInfo 考勤数据, restOneData 扩展字段)
     */
    @Override
    public void doSetExtFieldValue(DoSetExtFieldEvent event) {
        DynamicObject payAttDataInfo = event.getPayAttDataInfo();
        List<Object> restOneData = event.getRestOneData();
        // Appended in the same begin-then-end order as the names declared in
        // beforePayAttDataInfoAddExtField, so each value lines up with its field name.
        restOneData.add(payAttDataInfo.getDate(FIELD_ATT_PER_PERIOD_BEGIN));
        restOneData.add(payAttDataInfo.getDate(FIELD_ATT_PER_PERIOD_END));
    }
}
