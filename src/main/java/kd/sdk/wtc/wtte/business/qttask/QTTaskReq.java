/*
 * Holds the parameters that QTTaskHelper.startQTTask sends to genTask: a start and end date, sets
 * of quota type and attendee ids, two plan ids and a step flag. It is a Serializable bean with
 * plain getters and setters, and toString lists every field.
 */
package kd.sdk.wtc.wtte.business.qttask;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

import kd.sdk.annotation.SdkInternal;
import kd.sdk.annotation.SdkPublic;

/**
 * <p>申请定额任务参数</p>
 */
@SdkPublic
public class QTTaskReq implements Serializable {

	/**
	 * A fixed serialVersionUID keeps serialized requests readable after recompiling while the
	 * fields stay compatible. Changing it rejects instances written with the old value.
	 */
	private static final long serialVersionUID = -6993109709990993238L;

	/**
	 * 开始时间
	 */
	private Date expectStartDate;
	/**
	 * 结束时间
	 */
	private Date expectEndDate;
	/**
	 *  定额类型Ids
	 */
	private Set<Long> qtTypeIds;
	/**
	 * 考勤人员Ids
	 */
	private Set<Long> attFileBoIds;
	/**
	 * 定额方案Id
	 */
	private long planId;
	/**
	 * 综合例外方案Id
	 */
	private long tiePlanId;
	/**
	 * 是否步长
	 */
	private boolean saveStep;

	public Date getExpectStartDate() {
		return expectStartDate;
	}

	public void setExpectStartDate(Date expectStartDate) {
		this.expectStartDate = expectStartDate;
	}

	public Date getExpectEndDate() {
		return expectEndDate;
	}

	public void setExpectEndDate(Date expectEndDate) {
		this.expectEndDate = expectEndDate;
	}

	public Set<Long> getQtTypeIds() {
		return qtTypeIds;
	}

	/**
	 * The caller's set is stored as is, not copied, so later edits to it show in this request. The
	 * same holds for attFileBoIds.
	 */
	public void setQtTypeIds(Set<Long> qtTypeIds) {
		this.qtTypeIds = qtTypeIds;
	}

	public Set<Long> getAttFileBoIds() {
		return attFileBoIds;
	}

	public void setAttFileBoIds(Set<Long> attFileBoIds) {
		this.attFileBoIds = attFileBoIds;
	}

	/**
	 * planId and tiePlanId are primitive long, so an unset id reads as 0, never null.
	 */
	public long getPlanId() {
		return planId;
	}

	public void setPlanId(long planId) {
		this.planId = planId;
	}

	public long getTiePlanId() {
		return tiePlanId;
	}

	public void setTiePlanId(long tiePlanId) {
		this.tiePlanId = tiePlanId;
	}

	/**
	 * saveStep defaults to false when the setter is never called.
	 */
	public boolean isSaveStep() {
		return saveStep;
	}

	public void setSaveStep(boolean saveStep) {
		this.saveStep = saveStep;
	}

	/**
	 * Null dates or sets print as null. Dates use Date.toString, so their text follows the JVM
	 * default time zone.
	 */
	@Override
	@SdkInternal
	public String toString() {
		return "QTTaskReq{" +
				"expectStartDate=" + expectStartDate +
				", expectEndDate=" + expectEndDate +
				", qtTypeIds=" + qtTypeIds +
				", attFileBoIds=" + attFileBoIds +
				", planId=" + planId +
				", tiePlanId=" + tiePlanId +
				", saveStep=" + saveStep +
				'}';
	}
}
