/*
 * Mutable input for WTPQuotaHelper.queryQuota, which reads all five fields and passes them as
 * positional arguments to the remote quota service. Nothing here validates the fields or checks
 * that startDate precedes endDate.
 */
package kd.sdk.wtc.wtp.business.quota;

import java.util.Date;
import java.util.List;

import kd.sdk.annotation.SdkPublic;

/**
 * @desc 定额查询入参
 */
@SdkPublic
public class QuotaQueryParam {

    /**
     * 考勤档案
     */
    private long attFileBoId;
    /**
     * 定额类型
     */
    private List<Long> quotaTypeIdList;
    /**
     * 查询区间类型
     */
    private int rangQueryType;
    /**
     * 期间范围或日期范围开始
     */
    private Date startDate;
    /**
     * 期间范围或日期范围结束
     */
    private Date endDate;

    public long getAttFileBoId() {
        return attFileBoId;
    }

    public void setAttFileBoId(long attFileBoId) {
        this.attFileBoId = attFileBoId;
    }

    public List<Long> getQuotaTypeIdList() {
        return quotaTypeIdList;
    }

    /**
     * The list is kept by reference, not copied, so edits the caller makes to it afterwards change
     * what a later queryQuota call sends.
     */
    public void setQuotaTypeIdList(List<Long> quotaTypeIdList) {
        this.quotaTypeIdList = quotaTypeIdList;
    }

    public int getRangQueryType() {
        return rangQueryType;
    }

    /**
     * Not checked or interpreted here; the value is passed through unchanged to the remote service
     * and is 0 if never set.
     */
    public void setRangQueryType(int rangQueryType) {
        this.rangQueryType = rangQueryType;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    @Override
    public String toString() {
        // Prints all five fields, including the whole type id list, which can make log lines long
        // for large lists.
        return "QuotaQueryParam{" +
                "attFileBoId=" + attFileBoId +
                ", quotaTypeIdList=" + quotaTypeIdList +
                ", rangQueryType=" + rangQueryType +
                ", startDate=" + startDate +
                ", endDate=" + endDate +
                '}';
    }
}
