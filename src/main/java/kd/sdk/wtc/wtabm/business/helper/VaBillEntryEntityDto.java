package kd.sdk.wtc.wtabm.business.helper;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import kd.sdk.annotation.SdkPublic;

/**
 * <p/>
 * 假单分录行实体传输对象
 *
 */
@SdkPublic
public class VaBillEntryEntityDto implements Serializable {

	/**
	 * Fixed so serialized instances stay readable after compatible class changes; changing it
	 * makes previously serialized data fail to deserialize.
	 */
	private static final long serialVersionUID = 2645316893800583912L;

	/**
	 * 当前假单绑定的考勤档案id
	 */
	private long attFileBoid;

	/**
	 * 单据编号
	 */
	private String billNo;
	/**
	 * 开始时段
	 */
	private String startMethod;

	/**
	 * 结束时段
	 */
	private String endMethod;

	/**
	 * 开始时间
	 */
	private Date startDate;

	/**
	 * 结束时间
	 */
	private Date endDate;

	/**
	 * 占用天数
	 */
	private Date ownDate;


	/**
	 * 特殊假种类型
	 */
	private String specialVaType;

	/**
	 * 产假计算周期
	 */
	private long spVaMethodId;


	/**
	 * 开始时段是否排班
	 */
	private boolean startOffNonPlan;


	/**
	 * 结束时段是否排班
	 */
	private boolean endOffNonPlan;

	/**
	 * 开始真实时间
	 */
	@JSONField(format = "yyyy-MM-dd HH:mm:ss")
	private Date realStartDate;

	/**
	 * 结束真实时间
	 */
	@JSONField(format = "yyyy-MM-dd HH:mm:ss")
	private Date realEndDate;

	/**
	 * 分录孙子体
	 */
	private List<VaBillSubEntryDto> vaSubEntryVoList;

	/**
	 * 获取当前假单绑定的考勤档案id
	 *
	 * @return 当前假单绑定的考勤档案id
	 */
	public long getAttFileBoid() {
		// Primitive long, so an unset archive id reads as 0, never null.
		return attFileBoid;
	}

	/**
	 * 设置当前假单绑定的考勤档案id
	 *
	 * @param attFileBoid 当前假单绑定的考勤档案id
	 */
	public void setAttFileBoid(long attFileBoid) {
		this.attFileBoid = attFileBoid;
	}

	/**
	 * 获取billNo
	 *
	 * @return billNo
	 */
	public String getBillNo() {
		return billNo;
	}

	/**
	 * 设置billNo
	 *
	 * @param billNo 单据编号
	 */
	public void setBillNo(String billNo) {
		this.billNo = billNo;
	}

	/**
	 * 获取startMethod
	 *
	 * @return startMethod
	 */
	public String getStartMethod() {
		return startMethod;
	}

	/**
	 * 设置startMethod
	 *
	 * @param startMethod 开始时段
	 */
	public void setStartMethod(String startMethod) {
		this.startMethod = startMethod;
	}

	/**
	 * 获取endMethod
	 *
	 * @return endMethod
	 */
	public String getEndMethod() {
		return endMethod;
	}

	/**
	 * 设置endMethod
	 *
	 * @param endMethod 结束时段
	 */
	public void setEndMethod(String endMethod) {
		this.endMethod = endMethod;
	}

	/**
	 * 获取开始时间
	 *
	 * @return 开始时间
	 */
	public Date getStartDate() {
		return startDate;
	}

	/**
	 * 设置开始时间
	 *
	 * @param startDate 开始时间
	 */
	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	/**
	 * 获取结束时间
	 *
	 * @return 结束时间
	 */
	public Date getEndDate() {
		return endDate;
	}

	/**
	 * 设置结束时间
	 *
	 * @param endDate 结束时间
	 */
	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	/**
	 * 获取占用天数
	 *
	 * @return 占用天数
	 */
	public Date getOwnDate() {
		return ownDate;
	}

	/**
	 * 设置占用天数
	 *
	 * @param ownDate 占用天数
	 */
	public void setOwnDate(Date ownDate) {
		this.ownDate = ownDate;
	}

	/**
	 * 获取特殊假种类型
	 *
	 * @return 特殊假种类型
	 */
	public String getSpecialVaType() {
		return specialVaType;
	}

	/**
	 * 设置特殊假种类型
	 *
	 * @param specialVaType 特殊假种类型
	 */
	public VaBillEntryEntityDto setSpecialVaType(String specialVaType) {
		// Returns this so calls can be chained; the setters for the other fields return void and
		// cannot be chained.
		this.specialVaType = specialVaType;
		return this;
	}


	/**
	 * 获取产假计算周期
	 *
	 * @return 产假计算周期
	 */
	public long getSpVaMethodId() {
		return spVaMethodId;
	}

	/**
	 * 设置产假计算周期
	 *
	 * @param spVaMethodId 产假计算周期
	 */
	public VaBillEntryEntityDto setSpVaMethodId(long spVaMethodId) {
		this.spVaMethodId = spVaMethodId;
		return this;
	}


	/**
	 * 获取分录孙子体
	 *
	 * @return 分录孙子体
	 */
	public List<VaBillSubEntryDto> getVaSubEntryVoList() {
		// Returns the held list itself, so changes made through it alter this object; null until
		// set.
		return vaSubEntryVoList;
	}

	/**
	 * 设置分录孙子体
	 *
	 * @param vaSubEntryVoList 分录孙子体
	 */
	public VaBillEntryEntityDto setVaSubEntryVoList(List<VaBillSubEntryDto> vaSubEntryVoList) {
		this.vaSubEntryVoList = vaSubEntryVoList;
		return this;
	}

	/**
	 * 获取开始时间是否排班，false：排班，true：未排班
	 *
	 * @return 开始时间是否排班 false：排班，true：未排班
	 */
	public boolean getStartOffNonPlan() {
		// Defaults to false, which by the convention above means the start is scheduled; true
		// means it is not.
		return startOffNonPlan;
	}

	/**
	 * 设置开始时间是否排班，false：排班，true：未排班
	 *
	 * @param startOffNonPlan 开始时间是否排班 false：排班，true：未排班
	 */
	public void setStartOffNonPlan(boolean startOffNonPlan) {
		this.startOffNonPlan = startOffNonPlan;
	}

	/**
	 * 获取结束时间是否排班，false：排班，true：未排班
	 *
	 * @return 结束时间是否排班，false：排班，true：未排班
	 */
	public boolean getEndOffNonPlan() {
		// Same convention as the start flag: false for scheduled, true for unscheduled; defaults
		// to false.
		return endOffNonPlan;
	}

	/**
	 * true：未排班结束时间，false：排班结束时间
	 *
	 * @param endOffNonPlan 结束时间是否排班
	 */
	public void setEndOffNonPlan(boolean endOffNonPlan) {
		this.endOffNonPlan = endOffNonPlan;
	}

	/**
	 *当前开始时间真实时间
	 * @return 开始时间真实时间
	 */
	public Date getRealStartDate() {
		// fastjson writes this field as yyyy-MM-dd HH:mm:ss, so milliseconds are lost in a JSON
		// round trip; the other Date fields here use fastjson's default format.
		return realStartDate;
	}

	/**
	 * 设置开始时间真实时间
	 * @param realStartDate 开始时间真实时间
	 */
	public void setRealStartDate(Date realStartDate) {
		this.realStartDate = realStartDate;
	}

	/**
	 * 获取结束时间真实时间
	 * @return 结束时间真实时间
	 */
	public Date getRealEndDate() {
		// Same second-precision JSON format as realStartDate.
		return realEndDate;
	}

	/**
	 * 设置结束时间真实时间
	 * @param realEndDate 结束时间真实时间
	 */
	public void setRealEndDate(Date realEndDate) {
		this.realEndDate = realEndDate;
	}
}
