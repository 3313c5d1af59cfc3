/*
 * Holds one quota detail row from quota calculation, passed to plugins through AfterQteGenQTEvent.
 * The identity and grouping fields, along with the change start date, are final and fixed at
 * construction. The value and date fields are protected, so subclasses can expose setters only for
 * those their step may change. The setters shown in QuotaDetailInOut and QuotaDetailOverdraw also
 * set isModify, which starts false. setDesc is public on every detail and never touches that flag.
 */
package kd.sdk.wtc.wtes.business.qte.executor;

import java.math.BigDecimal;
import java.util.Date;

import kd.sdk.annotation.SdkPublic;

/**
 * description: 定义定额核算基类
 *
 *
 */
@SdkPublic
public class QuotaDetail {

    /**
     * Final like the other identity fields below; none of them has a setter.
     */
    private final long id;
    /**
     * 考勤档案分录ID(所属)
     * 实际是考勤档案的时间序列bid
     */
    private final long attFileVid;

    /**
     * 组织
     */
    private final long orgId;

    /**
     * 额度类型
     */
    private final long qtTypeId;
    /**
     * 周期
     */
    private final long pCycleId;
    /**
     * 周期内排序
     */
    private final int periodNum;
    /**
     * 来源
     */
    private final String source;

    /**
     * 生成值
     */
    protected BigDecimal genValue;
    /**
     * Stored as the Date references passed in and mutable through subclass setters; the class does
     * no ordering check between start and end.
     */
    protected Date genStartDate;
    protected Date genEndDate;
    protected Date useStartDate;
    protected Date useEndDate;
    /**
     * The amounts take no scale, sign or null check here; any BigDecimal or null is kept as given.
     */
    protected BigDecimal ownValue;
    protected BigDecimal ownOdValue;
    protected BigDecimal usableValue;

    /**
     * Not a constructor argument, so it is null until setDesc is called.
     */
    private String desc;

    /**
     * Protected like the value fields above, so subclasses can replace it; QuotaDetailOverdraw
     * does.
     */
    protected BigDecimal canBeOdValue;

    /**
     * Final and may be null; the demo plugins check for null before formatting it.
     */
    private final Date changeSatrt;

    /**
     * Set to true by the value setters of QuotaDetailInOut and QuotaDetailOverdraw. No shown code
     * resets it, and setDesc leaves it unchanged.
     */
    protected boolean isModify = false;

    /**
     * Each argument goes straight into its field. Subclasses forward the same 17 arguments in this
     * order, so a change here means changing every subclass constructor.
     */
    public QuotaDetail(long id, long attFileVid, long orgId, long qtTypeId, long pCycleId, int periodNum, String source, BigDecimal genValue, Date genStartDate, Date genEndDate, Date useStartDate, Date useEndDate, BigDecimal ownValue, BigDecimal ownOdValue, BigDecimal usableValue, BigDecimal canBeOdValue, Date changeSatrt) {
        this.id = id;
        this.attFileVid = attFileVid;
        this.orgId = orgId;
        this.qtTypeId = qtTypeId;
        this.pCycleId = pCycleId;
        this.periodNum = periodNum;
        this.source = source;
        this.genValue = genValue;
        this.genStartDate = genStartDate;
        this.genEndDate = genEndDate;
        this.useStartDate = useStartDate;
        this.useEndDate = useEndDate;
        this.ownValue = ownValue;
        this.ownOdValue = ownOdValue;
        this.usableValue = usableValue;
        this.canBeOdValue = canBeOdValue;
        this.changeSatrt = changeSatrt;
    }

    public long getAttFileVid() {
        return attFileVid;
    }

    public long getOrgId() {
        return orgId;
    }

    public long getQtTypeId() {
        return qtTypeId;
    }

    public long getpCycleId() {
        return pCycleId;
    }

    public int getPeriodNum() {
        return periodNum;
    }

    public long getId() {
        return id;
    }

    public String getSource() {
        return source;
    }

    public BigDecimal getGenValue() {
        return genValue;
    }

    public Date getGenStartDate() {
        return genStartDate;
    }

    public Date getGenEndDate() {
        return genEndDate;
    }

    public Date getUseStartDate() {
        return useStartDate;
    }

    public Date getUseEndDate() {
        return useEndDate;
    }

    public BigDecimal getOwnValue() {
        return ownValue;
    }

    public BigDecimal getOwnOdValue() {
        return ownOdValue;
    }

    public BigDecimal getUsableValue() {
        return usableValue;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public BigDecimal getCanBeOdValue() {
        return canBeOdValue;
    }

    public Date getChangeSatrt() {
        return changeSatrt;
    }

    /**
     * True once a subclass value setter has run, even if the value it wrote equals the old one.
     */
    public boolean isModify() {
        return isModify;
    }

    @Override
    public String toString() {
        // Includes every field except id; null values print as the text null.
        return "QuotaDetail{" +
                "attFileVid=" + attFileVid +
                ", orgId=" + orgId +
                ", qtTypeId=" + qtTypeId +
                ", pCycleId=" + pCycleId +
                ", periodNum=" + periodNum +
                ", source='" + source + '\'' +
                ", genValue=" + genValue +
                ", genStartDate=" + genStartDate +
                ", genEndDate=" + genEndDate +
                ", useStartDate=" + useStartDate +
                ", useEndDate=" + useEndDate +
                ", ownValue=" + ownValue +
                ", ownOdValue=" + ownOdValue +
                ", usableValue=" + usableValue +
                ", desc='" + desc + '\'' +
                ", canBeOdValue=" + canBeOdValue +
                ", changeSatrt=" + changeSatrt +
                ", isModify=" + isModify +
                '}';
    }
}
