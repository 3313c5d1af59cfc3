/*
 * Looks up one person's attendance exceptions for a day by calling getExInfoByPersonDay on the
 * wtte IExRecordService through invokeBizService. It returns the reply cast to a list of string
 * maps.
 */
package kd.sdk.wtc.wtte.business.exrecord;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kd.hr.hbp.business.servicehelper.HRMServiceHelper;
import kd.sdk.annotation.SdkService;

@SdkService(name = "异常记录服务助手")
public class WTTEExRecordHelper {

	private static final String I_EX_RECORD_SERVICE = "IExRecordService";
	private static final String GET_EX_INFO_BY_PERSON_DAY = "getExInfoByPersonDay";

	/**
	 * 获取人员某天的考勤异常
	 * @param personId 人员Id
	 * @param dutyDay 日期
	 * @param exRecordIds 异常
	 */
	public static List<Map<String, String>> getAttExInfo(Long personId, LocalDate dutyDay,
	                                                     Set<Long> exRecordIds){
		// The date is sent as a yyyy-MM-dd string, not as a LocalDate. A null dutyDay throws
		// NullPointerException here, before any service call. The list cast only checks the outer
		// type.
		return (List<Map<String, String>>)HRMServiceHelper.invokeBizService(
				"wtc",
				"wtte",
				I_EX_RECORD_SERVICE,
				GET_EX_INFO_BY_PERSON_DAY,
				new Object[]{personId,dutyDay.format(DateTimeFormatter.ofPattern("yyyy-MM-dd")),exRecordIds});
	}

}
