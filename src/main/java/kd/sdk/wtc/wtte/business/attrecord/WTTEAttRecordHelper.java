/*
 * Passes a period id, item ids and attendee ids to the getAttItemValueByPeriod method of the wtte
 * IAttRecordService via HRMServiceHelper.invokeBizService. It casts the untyped reply to a map of
 * attendee id to item values.
 */
package kd.sdk.wtc.wtte.business.attrecord;

import java.util.Map;
import java.util.Set;

import kd.hr.hbp.business.servicehelper.HRMServiceHelper;
import kd.sdk.annotation.SdkService;

@SdkService(name = "考勤记录服务助手")
public class WTTEAttRecordHelper {

	private static final String I_ATT_RECORD_SERVICE = "IAttRecordService";
	private static final String GET_ATT_ITEM_VALUE_BY_PERIOD = "getAttItemValueByPeriod";

	/**
	 * 获取考勤期间内，考勤人员考勤项目数值
	 * @param perAttPeriodId 考勤期间
	 * @param attItemSet 数值项目Ids
	 * @param attFileSet 考勤人员Ids
	 * @return K:考勤人员Id
	 *         V：{数值项目Id，数值}
	 */
	public static Map<Long, Map<Long, Double>> getAttItemValueByPeriod(Long perAttPeriodId,
	                                                                   Set<Long> attItemSet, Set<Long> attFileSet){
		// The cast checks only that the reply is a Map, and null passes through; wrong key or
		// value types fail later with ClassCastException when entries are read.
		return (Map<Long, Map<Long, Double>>)HRMServiceHelper.invokeBizService(
				"wtc",
				"wtte",
				I_ATT_RECORD_SERVICE,
				GET_ATT_ITEM_VALUE_BY_PERIOD,
				new Object[]{perAttPeriodId,attItemSet,attFileSet});
	}

}
