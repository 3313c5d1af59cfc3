/*
 * Quota detail for compensation qualification that passes every constructor value straight to
 * QuotaDetail and adds one setter, for the owned value, which also raises the inherited isModify
 * flag; the setter checks nothing, so null or negative amounts are stored as given.
 */
package kd.sdk.wtc.wtes.business.qte.executor;

import java.math.BigDecimal;
import java.util.Date;

import kd.sdk.annotation.SdkPublic;

/**
 * description: 定额明细-补偿资格
 *
 *
 */
@SdkPublic
public class QuotaDetailQualification extends QuotaDetail {

    public QuotaDetailQualification(long id, long attFileVid, long orgId, long qtTypeId, long pCycleId, int periodNum, String source, BigDecimal genValue, Date genStartDate, Date genEndDate, Date useStartDate, Date useEndDate, BigDecimal ownValue, BigDecimal ownOdValue, BigDecimal usableValue, BigDecimal canBeOdValue, Date changeSatrt) {
        super(id, attFileVid, orgId, qtTypeId, pCycleId, periodNum, source, genValue, genStartDate, genEndDate, useStartDate, useEndDate, ownValue, ownOdValue, usableValue, canBeOdValue, changeSatrt);
    }

    public void setOwnValue(BigDecimal ownValue){
        this.ownValue = ownValue;
        isModify = true;
    }
}
