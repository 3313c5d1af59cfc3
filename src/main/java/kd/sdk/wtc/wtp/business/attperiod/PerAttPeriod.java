/*
 * Carries one person's attendance period: the person, the file BOID and version, the period start
 * and end dates, and the period scheme and period ids. It exposes these through plain getters and
 * setters. Unlike AttFileVersion, it is not Serializable. WTPPerAttPeriodHelper returns it from
 * both single and range queries.
 */
package kd.sdk.wtc.wtp.business.attperiod;

import java.util.Date;

import kd.sdk.annotation.SdkPublic;

/**
 * 人员考勤期间实体
 *
 */
@SdkPublic
public class PerAttPeriod {

    /**
     * <p>
     * 人员ID
     * </p>
     */
    private long personId;
    /**
     * <p>
     * 档案
     * </p>
     */
    private long fileBoId;
    /**
     * <p>
     * 档案版本
     * </p>
     */
    private long fileId;
    /**
     * <p>
     * 人员考勤期间开始日期
     * </p>
     */
    private Date perAttPeriodStartDate;
    /**
     * <p>
     * 人员考勤期间结束日期
     * </p>
     */
    private Date perAttPeriodEndDate;
    /**
     * <p>
     * 考勤期间方案
     * </p>
     */
    private long attPeriodId;
    /**
     * <p>
     * 期间档案
     * </p>
     */
    private long periodId;

    public long getPersonId() {
        return personId;
    }

    public void setPersonId(long personId) {
        this.personId = personId;
    }

    /**
     * fileBoId holds the file BOID that WTPPerAttPeriodHelper queries by, while fileId holds the
     * specific version.
     */
    public long getFileBoId() {
        return fileBoId;
    }

    public void setFileBoId(long fileBoId) {
        this.fileBoId = fileBoId;
    }

    public long getFileId() {
        return fileId;
    }

    public void setFileId(long fileId) {
        this.fileId = fileId;
    }

    public Date getPerAttPeriodStartDate() {
        return perAttPeriodStartDate;
    }

    /**
     * Dates are stored by reference, so mutating the passed Date later changes this period.
     */
    public void setPerAttPeriodStartDate(Date perAttPeriodStartDate) {
        this.perAttPeriodStartDate = perAttPeriodStartDate;
    }

    public Date getPerAttPeriodEndDate() {
        return perAttPeriodEndDate;
    }

    public void setPerAttPeriodEndDate(Date perAttPeriodEndDate) {
        this.perAttPeriodEndDate = perAttPeriodEndDate;
    }

    /**
     * Long ids read 0 when never set.
     */
    public long getAttPeriodId() {
        return attPeriodId;
    }

    public void setAttPeriodId(long attPeriodId) {
        this.attPeriodId = attPeriodId;
    }

    public long getPeriodId() {
        return periodId;
    }

    public void setPeriodId(long periodId) {
        this.periodId = periodId;
    }
}
