/*
 * Carries a mobile bill-list query to a handler and carries the handler's answer back. Only the
 * nested Builder fills the query fields, copying them into a new event in build(), and those
 * fields have getters only. The result fields, rowCount and billData, have setters so the handler
 * can supply the total and the rows. They start at -1 and null and keep those values if the
 * handler sets nothing.
 */
package kd.sdk.wtc.wtss.business.homepage;

import java.util.Date;
import java.util.List;

import kd.sdk.annotation.SdkPublic;
import kd.sdk.wtc.wtbs.common.enums.WTCBillType;
import kd.sdk.wtc.wtbs.common.lang.Nullable;

/**
 * 控制移动端二开申请单列表查询
 */
@SdkPublic
public class OnQueryMobileBillListEvent {
    /**
     * 单据类型
     */
    private WTCBillType billType;

    /**
     * 申请人id
     */
    private long userId;

    /**
     * 考勤人员id
     */
    private long attPersonId;

    /**
     * 申请人组织id
     */
    private Long orgId;

    /**
     * 单据状态
     */
    private List<String> searchBillStatus;

    /**
     * 查询时间范围
     */
    private Date searchStartDate;
    /**
     * Pairs with searchStartDate as the query's date range. Both stay null unless the builder sets
     * them.
     */
    private Date searchEndDate;

    /**
     * 申请人姓名
     */
    private String searchPersonName;

    /**
     * 分页
     */
    private int pageStart;
    /**
     * Like pageStart, this is 0 when the builder leaves it unset.
     */
    private int pageSize;

    /**
     * appId
     */
    private String appId;

    /**
     * 申请单总数
     */
    private int rowCount = -1;

    /**
     * 移动端二开申请单列表dto
     */
    private MobileBillListDto[] billData;

    public long getUserId() {
        return userId;
    }

    public long getAttPersonId() {
        return attPersonId;
    }

    public Long getOrgId() {
        return orgId;
    }

    public List<String> getSearchBillStatus() {
        return searchBillStatus;
    }

    public Date getSearchStartDate() {
        return searchStartDate;
    }

    public Date getSearchEndDate() {
        return searchEndDate;
    }

    public WTCBillType getBillType() {
        return billType;
    }

    public String getSearchPersonName() {
        return searchPersonName;
    }

    public int getPageStart() {
        return pageStart;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getAppId() {
        return appId;
    }

    public int getRowCount() {
        return rowCount;
    }

    /**
     * Null until a handler calls setBillData, so callers must check for null.
     */
    @Nullable
    public MobileBillListDto[] getBillData() {
        return billData;
    }

    /**
     * The handler reports the total here. If it never calls this, the value stays -1.
     */
    public void setRowCount(int rowCount) {
        this.rowCount = rowCount;
    }

    public void setBillData(MobileBillListDto[] billData) {
        this.billData = billData;
    }

    /**
     * Collects query parameters until build(). It has no rowCount or billData, so every built
     * event starts with -1 and null for them.
     */
    public static class Builder{
        private WTCBillType billType;
        /**
         * userId and attPersonId are primitives and default to 0, while orgId is a Long and stays
         * null when unset.
         */
        private long userId;
        private long attPersonId;
        private Long orgId;
        private List<String> searchBillStatus;
        private Date searchStartDate;
        private Date searchEndDate;
        private String searchPersonName;
        private int pageStart;
        private int pageSize;
        private String appId;

        public Builder() {
        }

        public Builder setBillType(WTCBillType billType) {
            this.billType = billType;
            return this;
        }

        public Builder setUserId(long userId) {
            this.userId = userId;
            return this;
        }

        public Builder setAttPersonId(long attPersonId) {
            this.attPersonId = attPersonId;
            return this;
        }

        public Builder setOrgId(Long orgId) {
            this.orgId = orgId;
            return this;
        }

        public Builder setSearchBillStatus(List<String> searchBillStatus) {
            this.searchBillStatus = searchBillStatus;
            return this;
        }

        public Builder setSearchStartDate(Date searchStartDate) {
            this.searchStartDate = searchStartDate;
            return this;
        }

        public Builder setSearchEndDate(Date searchEndDate) {
            this.searchEndDate = searchEndDate;
            return this;
        }

        public Builder setSearchPersonName(String searchPersonName) {
            this.searchPersonName = searchPersonName;
            return this;
        }

        public Builder setPageStart(int pageStart) {
            this.pageStart = pageStart;
            return this;
        }

        public Builder setPageSize(int pageSize) {
            this.pageSize = pageSize;
            return this;
        }

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        /**
         * Each call creates a new event from the current values, so one builder can produce
         * several events. The searchBillStatus list reference is shared, not copied, so every
         * event built from it sees later changes to that list.
         */
        public OnQueryMobileBillListEvent build(){
            OnQueryMobileBillListEvent event = new OnQueryMobileBillListEvent();
            event.billType = billType;
            event.userId = userId;
            event.attPersonId = attPersonId;
            event.orgId = orgId;
            event.searchBillStatus = searchBillStatus;
            event.searchStartDate = searchStartDate;
            event.searchEndDate = searchEndDate;
            event.searchPersonName = searchPersonName;
            event.pageStart = pageStart;
            event.pageSize = pageSize;
            event.appId = appId;

            return event;
        }
    }
}
