/*
 * Quota detail for the usage step whose constructor forwards all values to QuotaDetail and whose
 * two setters change only the usable-from and usable-to dates, each also raising the inherited
 * isModify flag.
 */
package kd.sdk.wtc.wtes.business.qte.executor;

import java.math.BigDecimal;
import java.util.Date;

import kd.sdk.annotation.SdkPublic;

/**
 * description: 定额明细-应用
 *
 *
 */
@SdkPublic
public class QuotaDetailUse extends QuotaDetail {

    public QuotaDetailUse(long id, long attFileVid, long orgId, long qtTypeId, long pCycleId, int periodNum, String source, BigDecimal genValue, Date genStartDate, Date genEndDate, Date useStartDate, Date useEndDate, BigDecimal ownValue, BigDecimal ownOdValue, BigDecimal usableValue, BigDecimal canBeOdValue, Date changeSatrt) {
        super(id, attFileVid, orgId, qtTypeId, pCycleId, periodNum, source, genValue, genStartDate, genEndDate, useStartDate, useEndDate, ownValue, ownOdValue, usableValue, canBeOdValue, changeSatrt);
    }

    /**
     * No check ties this date to the end date, so callers must keep the start no later than the
     * end themselves.
     */
    public void setUseStartDate(Date useStartDate){
        this.useStartDate = useStartDate;
        isModify = true;
    }

    public void setUseEndDate(Date useEndDate){
        this.useEndDate = useEndDate;
        isModify = true;
    }
}
