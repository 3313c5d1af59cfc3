/*
 * Event for PayAttDataInfoExtPlugin.doSetExtFieldValue that pairs one attendance data record with
 * the list of values for its output row.
 */
package kd.sdk.wtc.wtis.business.attdata;

import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.sdk.annotation.SdkPublic;

@SdkPublic
public class DoSetExtFieldEvent {
    private DynamicObject payAttDataInfo;

    /**
     * The plugin appends to this list, so it must be a mutable list owned by the caller.
     */
    private List<Object> restOneData;

    public DoSetExtFieldEvent(DynamicObject payAttDataInfo, List<Object> restOneData) {
        this.payAttDataInfo = payAttDataInfo;
        this.restOneData = restOneData;
    }

    public DynamicObject getPayAttDataInfo() {
        return payAttDataInfo;
    }

    public List<Object> getRestOneData() {
        return restOneData;
    }
}
