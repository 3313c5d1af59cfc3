/*
 * Carries one sub-entry row of a leave bill entry: an id, a start and end time, and the date the
 * row applies to. VaBillEntryEntityDto holds a list of these rows. The getters return the stored
 * fields unchanged. Each setter returns the same object, so a row can be built and filled in one
 * chained expression.
 */
package kd.sdk.wtc.wtabm.business.helper;

import java.io.Serializable;
import java.util.Date;

import kd.sdk.annotation.SdkPublic;

/**
 * 假单分录行孙录传输对象
 *
 */
@SdkPublic
public class VaBillSubEntryDto implements Serializable {

    /**
     * 孙录ID
     */
    private long detailId;

    /**
     * 开始时间
     */
    private Date startDateTime;

    /**
     * 结束时间
     */
    private Date endDateTime;

    /**
     * 休假日期、加班日期、异动日期
     */
    private Date vaEntryDate;

    /**
     * 获取孙录ID
     *
     * @return 孙录ID
     */
    public long getDetailId() {
        return detailId;
    }

    /**
     * 设置孙录ID
     *
     * @param detailId 孙录ID
     */
    public VaBillSubEntryDto setDetailId(long detailId) {
        this.detailId = detailId;
        // Returning this lets calls chain, e.g. new
        // VaBillSubEntryDto().setDetailId(1L).setStartDateTime(start).setEndDateTime(end), with no
        // temporary variable.
        return this;
    }

    /**
     * 获取开始时间
     *
     * @return 开始时间
     */
    public Date getStartDateTime() {
        return startDateTime;
    }

    /**
     * 设置开始时间
     *
     * @param startDateTime 开始时间
     */
    public VaBillSubEntryDto setStartDateTime(Date startDateTime) {
        this.startDateTime = startDateTime;
        return this;
    }

    /**
     * 获取结束时间
     *
     * @return 结束时间
     */
    public Date getEndDateTime() {
        return endDateTime;
    }

    /**
     * 设置结束时间
     *
     * @param endDateTime 结束时间
     */
    public VaBillSubEntryDto setEndDateTime(Date endDateTime) {
        this.endDateTime = endDateTime;
        return this;
    }


    /**
     * 获取假期日期vaEntryDate
     *
     * @return vaEntryDate
     */
    public Date getVaEntryDate() {
        return vaEntryDate;
    }

    /**
     * 设置假期日期vaEntryDate
     */
    public VaBillSubEntryDto setVaEntryDate(Date vaEntryDate) {
        // Like the other setters, this accepts null and does no range check against the start and
        // end times.
        this.vaEntryDate = vaEntryDate;
        return this;
    }
}
