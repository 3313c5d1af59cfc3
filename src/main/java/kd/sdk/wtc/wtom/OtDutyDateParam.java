/*
 * Holds one overtime bill entry for duty date matching. The constructor fixes the bill, the entry,
 * its index and the standard duty date. A customized duty date can be set afterwards.
 */
package kd.sdk.wtc.wtom;

import java.util.Date;

import kd.bos.dataentity.entity.DynamicObject;
import kd.sdk.annotation.SdkPublic;

@SdkPublic
public class OtDutyDateParam {
    private DynamicObject otBillDy;
    private DynamicObject entryDy;
    private int entryIndex;
    private Date standardDutyDate;
    /**
     * The only field with a setter; all the others are fixed when the object is built.
     */
    private Date customizedDutyDate;

    public OtDutyDateParam(DynamicObject otBillDy, DynamicObject entryDy, int entryIndex, Date standardDutyDate) {
        this.otBillDy = otBillDy;
        this.entryDy = entryDy;
        this.entryIndex = entryIndex;
        this.standardDutyDate = standardDutyDate;
    }

    public DynamicObject getOtBillDy() {
        return otBillDy;
    }

    public DynamicObject getEntryDy() {
        return entryDy;
    }

    public int getEntryIndex() {
        return entryIndex;
    }

    public Date getStandardDutyDate() {
        return standardDutyDate;
    }

    /**
     * Returns null unless setCustomizedDutyDate was called, so readers must fall back to
     * getStandardDutyDate for a null result.
     */
    public Date getCustomizedDutyDate() {
        return customizedDutyDate;
    }

    /**
     * The value is stored as given; no check ties it to the standard duty date.
     */
    public void setCustomizedDutyDate(Date customizedDutyDate) {
        this.customizedDutyDate = customizedDutyDate;
    }
}
