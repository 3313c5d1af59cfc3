/*
 * Quota detail for the overdraw step, with setters for the two overdraw amounts. Calling either
 * one marks the detail modified.
 */
package kd.sdk.wtc.wtes.business.qte.executor;

import java.math.BigDecimal;
import java.util.Date;

import kd.sdk.annotation.SdkPublic;

/**
 * description: 定额明细-透支
 *
 *
 */
@SdkPublic
public class QuotaDetailOverdraw extends QuotaDetail {

    public QuotaDetailOverdraw(long id, long attFileVid, long orgId, long qtTypeId, long pCycleId, int periodNum, String source, BigDecimal genValue, Date genStartDate, Date genEndDate, Date useStartDate, Date useEndDate, BigDecimal ownValue, BigDecimal ownOdValue, BigDecimal usableValue, BigDecimal canBeOdValue, Date changeSatrt) {
        super(id, attFileVid, orgId, qtTypeId, pCycleId, periodNum, source, genValue, genStartDate, genEndDate, useStartDate, useEndDate, ownValue, ownOdValue, usableValue, canBeOdValue, changeSatrt);
    }

    /**
     * Stores the value as given, null included, and sets isModify.
     */
    public void setOwnOdValue(BigDecimal ownOdValue){
        this.ownOdValue = ownOdValue;
        isModify = true;
    }

    /**
     * Independent of setOwnOdValue: either setter alone sets isModify, and the two values are not
     * checked against each other.
     */
    public void setCanBeOdValue(BigDecimal canBeOdValue){
        this.canBeOdValue = canBeOdValue;
        isModify = true;
    }
}
