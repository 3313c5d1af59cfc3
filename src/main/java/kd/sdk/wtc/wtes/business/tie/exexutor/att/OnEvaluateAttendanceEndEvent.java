/*
 * Event passed to attendance step extensions when attendance evaluation ends. The caller supplies
 * the calculation context and the time buckets, and a handler may store a list of attendance item
 * instances. That list is null until setAttItemSpecExtList is called. Getters return the stored
 * references directly.
 */
package kd.sdk.wtc.wtes.business.tie.exexutor.att;

import java.util.List;

import kd.sdk.annotation.SdkPublic;
import kd.sdk.wtc.wtes.business.tie.core.chain.TieContextExt;
import kd.sdk.wtc.wtes.business.tie.model.attitem.AttItemInstanceExt;
import kd.sdk.wtc.wtes.business.tie.model.timebucket.TimeBucketExt;

/**
 * 评估结束事件对象
 *
 */
@SdkPublic
public class OnEvaluateAttendanceEndEvent {

    /**
     * 考勤核算上下文信息
     */
    private TieContextExt tieContextExt;

    /**
     * 考勤时段列表
     */
    private List<TimeBucketExt> timeBucketExtList;

    /**
     * 考勤项信息
     */
    private List<AttItemInstanceExt> attItemSpecExtList;

    /**
     * All three fields stay null with this constructor.
     */
    public OnEvaluateAttendanceEndEvent() {
    }

    public OnEvaluateAttendanceEndEvent(TieContextExt tieContextExt, List<TimeBucketExt> timeBucketExtList) {
        this.tieContextExt = tieContextExt;
        this.timeBucketExtList = timeBucketExtList;
    }

    public TieContextExt getTieContextExt() {
        return tieContextExt;
    }

    public List<TimeBucketExt> getTimeBucketExtList() {
        return timeBucketExtList;
    }

    public List<AttItemInstanceExt> getAttItemSpecExtList() {
        return attItemSpecExtList;
    }

    /**
     * Replaces the whole list rather than merging with an earlier one.
     */
    public void setAttItemSpecExtList(List<AttItemInstanceExt> attItemSpecExtList) {
        this.attItemSpecExtList = attItemSpecExtList;
    }
}
