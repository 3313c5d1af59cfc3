/*
 * Carries the inputs and results of one quota generation step for one attendance person on one
 * calculation date to the QteGenQTExtPlugin hooks. Every field is assigned once in the
 * constructor, and there are no setters. The getters for quota details, init data and match rules
 * wrap the stored objects in unmodifiable views, so a plugin cannot add or remove entries but can
 * still change the detail objects themselves, which is how the demo plugins return their edits.
 */
package kd.sdk.wtc.wtes.business.qte.executor;

import java.time.LocalDate;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kd.sdk.annotation.SdkPublic;

/**
 * description: 定额核算生成类型步骤执行
 *
 *
 */
@SdkPublic
public class AfterQteGenQTEvent {

    /**
     * 核算人员id
     */
    private final long attPersonId;
    /**
     * 计算日期
     */
    private final LocalDate calculateDate;

    /**
     * 考勤档案id
     */
    private long attFileBid;

    /**
     * 定额明细数据
     * 定额明细类型：标准、应用、入库、应用补偿、补偿资格、扩展类型
     */
    private List<? extends QuotaDetail> quotaDetails;

    /**
     * 初始化数据扩展
     */
    private Object initDataExt;

    /**
     * 初始化数据：相关规则LIST
     */
    private Map<String, Object> initData;

    private Map<String, Object> lineVar;

    private Map<Long, Object> matchRule;

    /**
     * The argument order differs from the field order: matchRule comes third, before attFileBid.
     */
    public AfterQteGenQTEvent(long attPersonId, LocalDate calculateDate, Map<Long, Object> matchRule, long attFileBid, List<? extends QuotaDetail> quotaDetails, Object initDataExt, Map<String, Object> initData, Map<String, Object> lineVar) {
        this.attPersonId = attPersonId;
        this.calculateDate = calculateDate;
        this.matchRule = matchRule;

        this.attFileBid = attFileBid;
        this.quotaDetails = quotaDetails;
        this.initDataExt = initDataExt;
        this.initData = initData;
        this.lineVar = lineVar;
    }

    public List<? extends QuotaDetail> getQuotaDetails() {
        // A read-only view over the same list, so its elements stay mutable. A null list makes
        // this method throw NullPointerException.
        return Collections.unmodifiableList(quotaDetails);
    }

    public long getAttFileBid() {
        return attFileBid;
    }

    public Object getInitDataExt() { return initDataExt; }

    /**
     * Wrapped on every call, so a null initData map throws NullPointerException here.
     */
    public Map<String, Object> getInitData() { return Collections.unmodifiableMap(initData); }

    public Map<Long, Object> getMatchRule() {
        return Collections.unmodifiableMap(matchRule);
    }

    @Override
    public String toString() {
        // Prints only attFileBid, quotaDetails, initDataExt and initData.
        return "QuotaDetailParam{" +
                ", attFileBid=" + attFileBid +
                ", quotaDetails=" + quotaDetails +
                ", initDataExt=" + initDataExt +
                ", initData=" + initData +
                '}';
    }

    public long getAttPersonId() {
        return attPersonId;
    }

    public LocalDate getCalculateDate() {
        return calculateDate;
    }

    public Map<String, Object> getLineVar() {
        // Returned without wrapping, so callers can modify this map.
        return lineVar;
    }
}
