/*
 * Holds a shift's midpoint split: a reference-day type, a midpoint value, and full-day amounts in
 * days and in hours. The half-day getters derive their values from the full-day fields, so the
 * stored half-day fields show up only in toString.
 */
package kd.sdk.wtc.wtbs.common.dto.shift;

import java.io.Serializable;
import java.math.BigDecimal;

import kd.sdk.wtc.wtbs.common.enums.RefDateType;

/**
 * 班次中分规则信息
 */
@Deprecated
public class ShiftMiddleRuleDto implements Serializable {

    private static final long serialVersionUID = -1171386483598747845L;
    /**
     * 中分参照日
     */
    private RefDateType refDateType;
    /**
     * 中分时间
     */
    private int middlepoint;
    /**
     * 全天
     */
    private BigDecimal allday;
    /**
     * 全天工时
     */
    private BigDecimal alldayhour;
    /**
     * 半天
     */
    private BigDecimal halfday;
    /**
     * 半天工时
     */
    private BigDecimal halfdayhour;

    public int getMiddlepoint() {
        return middlepoint;
    }

    public void setMiddlepoint(int middlepoint) {
        this.middlepoint = middlepoint;
    }

    public BigDecimal getAllday() {
        return allday;
    }

    public void setAllday(BigDecimal allday) {
        this.allday = allday;
    }

    public BigDecimal getAlldayhour() {
        return alldayhour;
    }

    public void setAlldayhour(BigDecimal alldayhour) {
        this.alldayhour = alldayhour;
    }

    public BigDecimal getHalfday() {
        // Ignores the halfday field and halves allday; allday 1 gives 0.5. Dividing by 2 always
        // terminates, so this divide without a scale cannot throw for that reason, but allday must
        // be set.
        return allday.divide(new BigDecimal(2));
    }

    public void setHalfday(BigDecimal halfday) {
        this.halfday = halfday;
    }

    public BigDecimal getHalfdayhour() {
        // Same rule for hours: alldayhour 8 gives 4, whatever setHalfdayhour stored.
        return alldayhour.divide(new BigDecimal(2));
    }

    public void setHalfdayhour(BigDecimal halfdayhour) {
        this.halfdayhour = halfdayhour;
    }

    public RefDateType getRefDateType() {
        return refDateType;
    }

    /**
     * Returns this so calls can be chained, unlike the other setters.
     */
    public ShiftMiddleRuleDto setRefDateType(RefDateType refDateType) {
        this.refDateType = refDateType;
        return this;
    }

    @Override
    public String toString() {
        // Prints the stored halfday fields, which can differ from what the getters return.
        return "ShiftMiddleRuleDto{" +
                "middleRefDate=" + refDateType +
                ", middlepoint=" + middlepoint +
                ", allday=" + allday +
                ", alldayhour=" + alldayhour +
                ", halfday=" + halfday +
                ", halfdayhour=" + halfdayhour +
                '}';
    }
}
