/*
 * Static lookup of an attendance person by person id, delegating to a remote business service and
 * casting its reply to AttPerson.
 */
package kd.sdk.wtc.wtp.business.attperson;

import kd.hr.hbp.business.servicehelper.HRMServiceHelper;
import kd.sdk.annotation.SdkService;
import kd.sdk.wtc.wtbs.common.lang.Nullable;

/**
 * 考勤人服务助手
 */
@SdkService(name = "考勤人服务助手")
public class WTPAttPersonHelper {

    private static final String ATT_PERSON_QUERY_SERVICE = "IAttendPersonService";
    private static final String METHOD_ATT_PERSON_QUERY = "queryAttendPersonByPersonId";

    /**
     * 按人员id获取考勤人信息
     *
     * @param personId 人员id
     * @return 考勤人信息
     */
    @Nullable
    public static AttPerson getAttPerson(long personId) {

        // A zero id returns null at once, without any remote call.
        if (personId == 0L) {
            return null;
        }

        // The reply is cast directly, so a reply of another type throws ClassCastException; a null
        // reply is returned as null.
        return (AttPerson) HRMServiceHelper.invokeBizService(
                "wtc", "wtbs", ATT_PERSON_QUERY_SERVICE, METHOD_ATT_PERSON_QUERY,
                new Object[]{personId});
    }
}
