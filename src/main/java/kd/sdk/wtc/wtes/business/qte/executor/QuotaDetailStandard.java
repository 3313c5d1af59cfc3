/*
 * Quota detail for the standard step: the constructor forwards all values to QuotaDetail, and the
 * three setters let callers rewrite the generated amount and its start and end dates, each also
 * raising the inherited isModify flag.
 */
package kd.sdk.wtc.wtes.business.qte.executor;

import java.math.BigDecimal;
import java.util.Date;

import kd.sdk.annotation.SdkPublic;

/**
 * description: 定额明细-标准
 *
 *
 */
@SdkPublic
public class QuotaDetailStandard extends QuotaDetail {

    public QuotaDetailStandard(long id, long attFileVid, long orgId, long qtTypeId, long pCycleId, int periodNum, String source, BigDecimal genValue, Date genStartDate, Date genEndDate, Date useStartDate, Date useEndDate, BigDecimal ownValue, BigDecimal ownOdValue, BigDecimal usableValue, BigDecimal canBeOdValue, Date changeSatrt) {
        super(id, attFileVid, orgId, qtTypeId, pCycleId, periodNum, source, genValue, genStartDate, genEndDate, useStartDate, useEndDate, ownValue, ownOdValue, usableValue, canBeOdValue, changeSatrt);
    }

    public void setGenValue(BigDecimal genValue){
        this.genValue = genValue;
        isModify = true;
    }

    /**
     * Start and end are set separately with no ordering check, so a start after the end is stored
     * as given.
     */
    public void setGenStartDate(Date genStartDate){
        this.genStartDate = genStartDate;
        isModify = true;
    }

    public void setGenEndDate(Date genEndDate){
        this.genEndDate = genEndDate;
        isModify = true;
    }
}
