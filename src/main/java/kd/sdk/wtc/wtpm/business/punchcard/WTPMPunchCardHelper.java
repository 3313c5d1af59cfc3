/*
 * Wraps one remote call: getPunchCardDetail forwards an attendance person ID and a date range to
 * the sign-card service of the wtc cloud's wtpm app through HRMServiceHelper.invokeBizService,
 * then casts the untyped result to a map keyed by date.
 */
package kd.sdk.wtc.wtpm.business.punchcard;

import java.util.Date;
import java.util.Map;

import kd.hr.hbp.business.servicehelper.HRMServiceHelper;
import kd.sdk.annotation.SdkService;

/**
 * 打卡管理服务
 */
@SdkService(name = "打卡管理服务")
public class WTPMPunchCardHelper {

    /**
     * invokeBizService selects the remote method by these two names together with the cloud and
     * app codes.
     */
    private static final String I_SIGN_CARD_SERVICE = "ISignCardService";
    private static final String GET_SIGN_CARD_DETAIL = "getSignCardDetail";

    /**
     * 查询考勤人员在时间范围内的打卡明细。
     *
     * @param attPersonId 考勤人员ID
     * @param startDate   开始日期
     * @param endDate     结束日期
     * @return key为日期，value为打卡明细数据的Map
     */
    public static Map<Date, Map<String, Object>> getPunchCardDetail(Long attPersonId, Date startDate, Date endDate) {
        return (Map<Date, Map<String, Object>>) HRMServiceHelper.invokeBizService(
                "wtc",
                "wtpm",
                I_SIGN_CARD_SERVICE,
                GET_SIGN_CARD_DETAIL,
                new Object[]{attPersonId, startDate, endDate});
    }

}
