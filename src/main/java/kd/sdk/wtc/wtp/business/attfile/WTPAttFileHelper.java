/*
 * Fetches the attendance file version in effect for a user on a date by calling the wtbs file
 * query service.
 */
package kd.sdk.wtc.wtp.business.attfile;

import java.time.LocalDate;

import kd.hr.hbp.business.servicehelper.HRMServiceHelper;
import kd.hr.hbp.common.util.HRDateTimeUtils;
import kd.sdk.annotation.SdkService;
import kd.sdk.wtc.wtbs.common.enums.UserModelType;
import kd.sdk.wtc.wtbs.common.lang.Nullable;

/**
 * <p>
 * 档案服务助手
 * </p>
 *
 */
@SdkService(name = "档案服务助手")
public class WTPAttFileHelper {
    private static final String ATT_FILE_QUERY_SERVICE = "IAttFileQueryService";
    private static final String METHOD_ATT_FILE_QUERY = "attFileQuery";

    /**
     * 调用档案服务
     *
     * @param localDate 日期
     * @param userId 用户ID
     * @param userType 用户类型
     * @return 档案
     */
    @Nullable
    public static AttFileVersion getAttFile(LocalDate localDate, long userId, UserModelType userType) {
        // The LocalDate is first turned into a Date. The arguments go in date, user id, user type
        // order, and the untyped result is cast, so a null result passes through.
        return (AttFileVersion) HRMServiceHelper.invokeBizService(
                "wtc", "wtbs", ATT_FILE_QUERY_SERVICE,
                METHOD_ATT_FILE_QUERY,
                new Object[]{HRDateTimeUtils.localDate2Date(localDate), userId, userType});
    }
}
