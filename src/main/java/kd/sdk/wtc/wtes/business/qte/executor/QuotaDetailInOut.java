/*
 * Quota detail for the in/out step. Its only added behavior is replacing ownValue, which also
 * marks the detail modified.
 */
package kd.sdk.wtc.wtes.business.qte.executor;

import java.math.BigDecimal;
import java.util.Date;

import kd.sdk.annotation.SdkPublic;

/**
 * description: 定额明细-入库
 *
 *
 */
@SdkPublic
public class QuotaDetailInOut extends QuotaDetail {

    public QuotaDetailInOut(long id, long attFileVid, long orgId, long qtTypeId, long pCycleId, int periodNum, String source, BigDecimal genValue, Date genStartDate, Date genEndDate, Date useStartDate, Date useEndDate, BigDecimal ownValue, BigDecimal ownOdValue, BigDecimal usableValue, BigDecimal canBeOdValue, Date changeSatrt) {
        super(id, attFileVid, orgId, qtTypeId, pCycleId, periodNum, source, genValue, genStartDate, genEndDate, useStartDate, useEndDate, ownValue, ownOdValue, usableValue, canBeOdValue, changeSatrt);
    }

    /**
     * Accepts null, and sets isModify to true even when the new value equals the current one.
     */
    public void setOwnValue(BigDecimal ownValue){
        this.ownValue = ownValue;
        isModify = true;
    }
}
