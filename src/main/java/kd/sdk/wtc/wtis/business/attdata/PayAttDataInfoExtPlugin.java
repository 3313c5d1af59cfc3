package kd.sdk.wtc.wtis.business.attdata;

import java.util.List;

import kd.sdk.annotation.SdkPlugin;

/**
 * 考勤数据生成和推送扩展插件类
 * 开发语言：Java
 */
@SdkPlugin(name = "考勤数据生成和推送扩展插件类")
public interface PayAttDataInfoExtPlugin {
    /**
     * 保存考勤数据前
     * @param event 考勤数据对象
     */
    void beforeSavePayAttDataInfo(BeforeSavePayAttDataInfoEvent event);

    /**
     * 生成excel数据前追加扩展字段
     */
    List<String> beforePayAttDataInfoAddExtField();

    /**
     * 设置扩展字段值
     * @param event 参考实现方法注释
     */
    void doSetExtFieldValue(DoSetExtFieldEvent event);

}
