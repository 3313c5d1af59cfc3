/*
 * Carries the data for one quota reference-date resolution to an extension plugin and back. All
 * fields are fixed at construction except the resolved reference date. A plugin reads the person,
 * attendance file, calculation date and date-config id, then may replace the date through
 * setRefDate. The caller then reads getRefDate for the final value. The initialization map and its
 * extension object come from earlier setup and are handed out as stored.
 */
package kd.sdk.wtc.wtes.business.qte.refdate;

import java.time.LocalDate;
import java.util.Date;
import java.util.Map;

import kd.sdk.annotation.SdkPublic;
import kd.sdk.wtc.wtbs.common.lang.Nullable;

/**
 * 参照日期解析事件对象
 */
@SdkPublic
public class AfterQteResolveRefDateEvent {
    private final long attPersonId;
    private final long attFileBoId;
    private final long attFileVid;
    private final LocalDate baseDate;
    private final long refDateBaseDataId;
    /**
     * The only mutable field, so it is the only value a plugin can change. It may hold null both
     * before and after plugins run.
     */
    private Date refDate;
    private final Object initDataExt;
    private final Map<String, Object> initData;

    public AfterQteResolveRefDateEvent(long attPersonId,
                                       long attFileBoId,
                                       long attFileVid,
                                       LocalDate baseDate,
                                       long refDateBaseDataId,
                                       Date refDate,
                                       Object initDataExt,
                                       Map<String, Object> initData) {
        this.attPersonId = attPersonId;
        this.attFileBoId = attFileBoId;
        this.attFileVid = attFileVid;
        this.baseDate = baseDate;
        this.refDateBaseDataId = refDateBaseDataId;
        this.refDate = refDate;
        this.initDataExt = initDataExt;
        this.initData = initData;
    }

    /**
     * 获取人员id
     */
    public long getAttPersonId() {
        return attPersonId;
    }

    /**
     * 获取考勤档案id
     */
    public long getAttFileBoId() {
        return attFileBoId;
    }

    /**
     * 获取考勤档案版本id
     */
    public long getAttFileVid() {
        return attFileVid;
    }

    /**
     * 获取定额核算日期
     */
    public LocalDate getBaseDate() {
        return baseDate;
    }

    /**
     * 获取当前参照日期配置中日期的id
     */
    public long getRefDateBaseDataId() {
        return refDateBaseDataId;
    }

    /**
     * 获取定额中设置的参照日期
     */
    @Nullable
    public Date getRefDate() {
        return refDate;
    }

    /**
     * 设置定额中设置的参照日期
     */
    public void setRefDate(Date refDate) {
        // No check is made here: null or any date is accepted and overwrites the resolved value.
        this.refDate = refDate;
    }

    /**
     * 获取扩展初始化数据
     */
    public Object getInitDataExt() {
        return initDataExt;
    }

    /**
     * 获取初始化数据
     */
    public Map<String, Object> getInitData() {
        // Returns the same map object passed to the constructor, not a read-only view, unlike the
        // variable-condition event.
        return initData;
    }

    @Override
    public String toString() {
        // The text includes the ids, the dates and refDate, but leaves out initDataExt and
        // initData.
        final StringBuilder sb = new StringBuilder("AfterResolveRefDateEvent{");
        sb.append("attPersonId=").append(attPersonId);
        sb.append(", attFileBoId=").append(attFileBoId);
        sb.append(", attFileVid=").append(attFileVid);
        sb.append(", baseDate=").append(baseDate);
        sb.append(", refDateBaseDataId=").append(refDateBaseDataId);
        sb.append(", refDate=").append(refDate);
        sb.append('}');
        return sb.toString();
    }
}
