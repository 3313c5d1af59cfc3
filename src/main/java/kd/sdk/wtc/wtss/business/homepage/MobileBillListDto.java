/*
 * Plain mutable carrier for one row of a mobile bill list: eleven private fields, each with a
 * getter and setter that read or write it directly, with no validation, defaulting or conversion.
 */
package kd.sdk.wtc.wtss.business.homepage;

import java.util.Date;

import kd.sdk.annotation.SdkPublic;

/**
 * 移动端二开申请单列表dto
 */
@SdkPublic
public class MobileBillListDto {

    /**
     * 单据id
     */
    private long id;

    /**
     * 申请人id
     */
    private long personId;

    /**
     * 申请人姓名
     */
    private String personName;

    /**
     * 单据状态
     */
    private String billStatus;

    /**
     * 开始时间
     */
    private Date startDate;

    /**
     * 结束时间
     */
    private Date endDate;

    /**
     * 提交时间
     */
    private Date submitDate;

    /**
     * 修改时间
     */
    private Date modifyTime;

    /**
     * 申请类型
     */
    private String applyType;

    /**
     * 创建人id
     */
    private long creatorId;

    /**
     * 创建人姓名
     */
    private String creatorName;

    /**
     * Unset long ids read as 0, not null, so an id that was never set reads as 0.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getPersonId() {
        return personId;
    }

    public void setPersonId(long personId) {
        this.personId = personId;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    /**
     * Status and apply type are free strings; no set of allowed values is enforced here.
     */
    public String getBillStatus() {
        return billStatus;
    }

    public void setBillStatus(String billStatus) {
        this.billStatus = billStatus;
    }

    /**
     * Returns the stored Date object itself; Date is mutable, so changing the returned value also
     * changes this DTO, and the same holds for the other date getters.
     */
    public Date getStartDate() {
        return startDate;
    }

    /**
     * Keeps the caller's Date reference, so later changes to that object show here.
     */
    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public Date getSubmitDate() {
        return submitDate;
    }

    public void setSubmitDate(Date submitDate) {
        this.submitDate = submitDate;
    }

    public Date getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(Date modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getApplyType() {
        return applyType;
    }

    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    /**
     * Creator fields are kept apart from person fields, so the applicant and the creator may
     * differ.
     */
    public long getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(long creatorId) {
        this.creatorId = creatorId;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }
}
