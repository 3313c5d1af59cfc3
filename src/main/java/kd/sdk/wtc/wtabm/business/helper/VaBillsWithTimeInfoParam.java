/*
 * Holds the query for leave bills: an attendance person id, an attendance file id and a date
 * window given by startDate and endDate. WtabmVaBillHelper.getVaBillsWithTime passes one instance
 * unchanged to a remote business service. Setters return void, so each field is set in its own
 * statement. An unset id stays 0 and an unset date stays null.
 */
package kd.sdk.wtc.wtabm.business.helper;

import java.io.Serializable;
import java.util.Date;

import kd.sdk.annotation.SdkInternal;
import kd.sdk.annotation.SdkPublic;

/**
 * <p/>
 * 查询所有假期的入参
 *
 */
@SdkPublic
public class VaBillsWithTimeInfoParam implements Serializable {

    /**
     * Fixed version id for Java serialization, so serialized instances stay compatible as long as
     * the fields are unchanged.
     */
    private static final long serialVersionUID = -6404842008087594200L;

    /**
     * 人员id
     */
    private long attPersonId;

    /**
     * 考勤档案id
     */
    private long attFileBoId;

    /**
     * 最小日期
     */
    private Date startDate;

    /**
     * 最大日期
     */
    private Date endDate;

    /**
     * 设置考勤人员id
     *
     * @param attPersonId 考勤人id
     */
    public void setAttPersonId(long attPersonId) {
        this.attPersonId = attPersonId;
    }

    /**
     * 获取考勤人员id
     *
     * @return 考勤人员id
     */
    public long getAttPersonId() {
        return attPersonId;
    }

    /**
     * 获取考勤档案id
     * @return attFileBoId，可能为0
     */
    public long getAttFileBoId() {
        return attFileBoId;
    }

    /**
     * 设置考勤档案id,可能为0
     * @param attFileBoId 考勤档案id
     */
    public void setAttFileBoId(long attFileBoId) {
        this.attFileBoId = attFileBoId;
    }

    /**
     * 开始日期
     * @return 开始日期
     */
    public Date getStartDate() {
        return startDate;
    }

    /**
     * 设置开始日期
     * @param startDate 开始日期
     */
    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    /**
     * 结束日期
     * @return 结束日期
     */
    public Date getEndDate() {
        return endDate;
    }

    /**
     * 设置结束日期
     * @param endDate 结束日期
     */
    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    /**
     * 系统内部使用，禁止外部调用
     */
    @SdkInternal
    @Override
    public String toString() {
        // String concatenation prints null for an unset date and 0 for an unset id.
        // WtabmVaBillHelper logs this object when a query starts.
        return "VaBillsWithTimeInfoParam{" +
                "attPersonId=" + attPersonId +
                ", attFileBoId=" + attFileBoId +
                ", startDate=" + startDate +
                ", endDate=" + endDate +
                '}';
    }
}
