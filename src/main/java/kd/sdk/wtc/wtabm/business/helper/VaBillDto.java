/*
 * Serializable transfer object for a leave bill header that carries only the bill's list of entry
 * rows, through one getter and one setter.
 */
package kd.sdk.wtc.wtabm.business.helper;

import java.io.Serializable;
import java.util.List;

import kd.sdk.annotation.SdkPublic;

/**
 * <p/>
 * 假单头实体传输对象
 *
 */
@SdkPublic
public class VaBillDto implements Serializable {

	private static final long serialVersionUID = -3187461204629758810L;

	/**
	 * 假单分录
	 */
	private List<VaBillEntryEntityDto> entryEntityList;

	/**
	 * 获取假单分录
	 *
	 * @return 假单分录
	 */
	public List<VaBillEntryEntityDto> getEntryEntityList() {
		return entryEntityList;
	}

	/**
	 * 设置假单分录
	 *
	 * @param entryEntityList 假单分录
	 */
	public void setEntryEntityList(List<VaBillEntryEntityDto> entryEntityList) {
		// Stores the given list itself, null included.
		this.entryEntityList = entryEntityList;
	}
}
