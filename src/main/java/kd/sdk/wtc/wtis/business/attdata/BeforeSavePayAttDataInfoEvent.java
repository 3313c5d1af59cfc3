/*
 * Event passed to PayAttDataInfoExtPlugin.beforeSavePayAttDataInfo. The constructor fixes the
 * version, the main and sub task ids, the rule and the period. The list of attendance data records
 * is supplied later through its setter.
 */
package kd.sdk.wtc.wtis.business.attdata;

import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.sdk.annotation.SdkPublic;

@SdkPublic
public class BeforeSavePayAttDataInfoEvent {
    /**
     * Stays null until setPayAttDataInfoList is called. The demo plugin loops over it without a
     * null check, so the list must be set before the event reaches a plugin.
     */
    private List<DynamicObject> payAttDataInfoList;

    private String version;
    private long mainTaskId;
    private long taskId;
    private DynamicObject rule;
    private DynamicObject periodInfo;

    public BeforeSavePayAttDataInfoEvent(String version, long mainTaskId, long taskId, DynamicObject rule, DynamicObject periodInfo) {
        this.version = version;
        this.mainTaskId = mainTaskId;
        this.taskId = taskId;
        this.rule = rule;
        this.periodInfo = periodInfo;
    }

    /**
     * The list is stored by reference, so changes a plugin makes to its records are made on the
     * caller's own objects.
     */
    public void setPayAttDataInfoList(List<DynamicObject> payAttDataInfoList){
        this.payAttDataInfoList = payAttDataInfoList;
    }

    public List<DynamicObject> getPayAttDataInfoList(){
        return payAttDataInfoList;
    }

    public String getVersion() {
        return version;
    }

    public long getMainTaskId() {
        return mainTaskId;
    }

    public long getTaskId() {
        return taskId;
    }

    public DynamicObject getRule() {
        return rule;
    }

    public DynamicObject getPeriodInfo() {
        return periodInfo;
    }
}
