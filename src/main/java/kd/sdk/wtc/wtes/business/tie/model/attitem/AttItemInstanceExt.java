/*
 * Immutable pairing of an item definition with its computed value, day count and seconds. The
 * values are set only through the constructor and have no setters. Callers read the parts through
 * getters, and toString prints them for logs.
 */
package kd.sdk.wtc.wtes.business.tie.model.attitem;

import java.math.BigDecimal;

/*
 * 考勤项和对应的值
 */
public class AttItemInstanceExt {
    private AttItemSpecExt attItemSpecExt;

    /**
     * 考勤值
     */
    private BigDecimal itemValue;

    /**
     * 返回天数
     */
    private BigDecimal day;

    /**
     * 返回秒数
     */
    private BigDecimal secondDecimal;

    public AttItemInstanceExt(AttItemSpecExt attItemSpec, BigDecimal itemValue, BigDecimal day, BigDecimal secondDecimal) {
        this.attItemSpecExt = attItemSpec;
        this.itemValue = itemValue;
        this.day = day;
        this.secondDecimal = secondDecimal;
    }

    public AttItemSpecExt getAttItemSpecExt() {
        return this.attItemSpecExt;
    }

    public BigDecimal getItemValue() {
        return itemValue;
    }

    public BigDecimal getDay() {
        return day;
    }

    public BigDecimal getSecondDecimal() {
        return secondDecimal;
    }

    /**
     * Calls getId on the item definition, so a null definition throws NullPointerException here.
     */
    @Override
    public String toString() {
        return "AttItemInstanceExt{" +
                "attItemSpecExt.getId()=" + attItemSpecExt.getId() +
                ", itemValue=" + itemValue +
                ", day=" + day +
                ", secondDecimal=" + secondDecimal +
                '}';
    }
}
