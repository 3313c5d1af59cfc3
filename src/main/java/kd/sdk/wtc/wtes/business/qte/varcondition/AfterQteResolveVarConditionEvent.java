/*
 * Carries one quota formula's variable values to an extension plugin just before the formula is
 * calculated. Identity fields, the source data ids and the date window are fixed at construction.
 * The only writable state is the value map, which setVarValue can update only for ids already
 * present as keys. The id set and the init map are handed out as read-only views. The caller then
 * reads the adjusted values back through getVarValue.
 */
package kd.sdk.wtc.wtes.business.qte.varcondition;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.Set;

import kd.sdk.annotation.SdkPublic;
import kd.sdk.wtc.wtbs.common.lang.Nullable;

/**
 * 定额的计算公式变量值解析事件对象
 */
@SdkPublic
public class AfterQteResolveVarConditionEvent {
    private final long attPersonId;
    private final long attFileBoId;
    private final long attFileVid;
    private final LocalDate baseDate;
    private final Set<Long> baseDataIds;
    private final Date startDay;
    private final Date endDay;
    /**
     * Its key set is fixed by whoever builds the event, because setVarValue never adds keys. Only
     * the values can change.
     */
    private Map<Long, BigDecimal> varValue;
    private final Object initDataExt;
    private final Map<String, Object> initData;

    /**
     * The parameter order puts varValue before startDay and endDay, which differs from the field
     * order. Callers must pass the arguments in this order.
     */
    public AfterQteResolveVarConditionEvent(long attPersonId,
                                            long attFileBoId,
                                            long attFileVid,
                                            LocalDate baseDate,
                                            Set<Long> baseDataIds,
                                            Map<Long, BigDecimal> varValue,
                                            Date startDay,
                                            Date endDay,
                                            Object initDataExt,
                                            Map<String, Object> initData) {
        this.attPersonId = attPersonId;
        this.attFileBoId = attFileBoId;
        this.attFileVid = attFileVid;
        this.baseDate = baseDate;
        this.baseDataIds = baseDataIds;
        this.varValue = varValue;
        this.initDataExt = initDataExt;
        this.initData = initData;
        this.startDay = startDay;
        this.endDay = endDay;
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
     * 获取配置条件中的来源数据id集合
     */
    public Set<Long> getBaseDataIds() {
        // This is a read-only view: add or remove calls on it throw UnsupportedOperationException.
        // Later changes to the underlying set still show through.
        return Collections.unmodifiableSet(baseDataIds);
    }


    /**
     * 获取开始时间
     */
    public Date getStartDay() {
        return startDay;
    }

    /**
     * 获取结束时间
     */
    public Date getEndDay() {
        return endDay;
    }


    /**
     * 获取变量值
     */
    @Nullable
    public BigDecimal getVarValue(Long baseDataId) {
        // Returns null either when the id is not a key or when it is mapped to null, and the two
        // cases cannot be told apart here.
        return varValue.get(baseDataId);
    }

    /**
     * 设置变量值
     */
    public void setVarValue(Long baseDataId, BigDecimal value) {
        // Ids that are not already keys are ignored silently. With map {1=5}, setVarValue(2, 10)
        // changes nothing, while setVarValue(1, null) stores null for id 1.
        if (varValue.containsKey(baseDataId)) {
            varValue.put(baseDataId, value);
        }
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
        // This is a read-only view, so plugins cannot put entries into the shared init data
        // through this event.
        return Collections.unmodifiableMap(initData);
    }

    @Override
    public String toString() {
        // Unlike the reference-date event, this text includes every field, even the init data and
        // its extension.
        return "AfterQteResolveVarConditionEvent{" +
                "attPersonId=" + attPersonId +
                ", attFileBoId=" + attFileBoId +
                ", attFileVid=" + attFileVid +
                ", baseDate=" + baseDate +
                ", baseDataIds=" + baseDataIds +
                ", startDay=" + startDay +
                ", endDay=" + endDay +
                ", varValue=" + varValue +
                ", initDataExt=" + initDataExt +
                ", initData=" + initData +
                '}';
    }
}
