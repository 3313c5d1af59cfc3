/*
 * Two static pass-throughs to the wtc cloud's wts schedule service, one keyed by person ID and one
 * by attendance archive ID. Each sends its ID and date range through
 * HRMServiceHelper.invokeBizService and casts the untyped result to a nested string-keyed map.
 */
package kd.sdk.wtc.wts.business.roster;

import java.util.Date;
import java.util.Map;

import kd.hr.hbp.business.servicehelper.HRMServiceHelper;
import kd.sdk.annotation.SdkService;

@SdkService(name = "排班查询服务")
public class WTSRosterHelper {

    public static Map<String, Map<String, Object>> queryRosterDataByPersonId(Long personId, Date startDate, Date endDate) {
        return (Map<String,Map<String,Object>>) HRMServiceHelper.invokeBizService("wtc","wts","IScheduleService","queryRosterDataByPersonId",
                 new Object[]{personId,startDate,endDate});
    }

    public static Map<String, Map<String, Object>> queryRosterDataByFileId(Long attFileBoId, Date startDate, Date endDate) {
        return (Map<String,Map<String,Object>>) HRMServiceHelper.invokeBizService("wtc","wts","IScheduleService","queryRosterDataByFileId",
                 new Object[]{attFileBoId,startDate,endDate});
    }

}
