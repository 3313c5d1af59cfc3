/*
 * Looks up attendance periods of one attendance file through the wtp period service. It finds
 * either the single period containing a date or all periods over a date range. Both methods return
 * early on unset input before any remote call, and convert LocalDate arguments to Date.
 */
package kd.sdk.wtc.wtp.business.attperiod;

import java.time.LocalDate;
import java.util.Collections;
import java.util.List;

import kd.hr.hbp.business.servicehelper.HRMServiceHelper;
import kd.hr.hbp.common.util.HRDateTimeUtils;
import kd.sdk.annotation.SdkService;
import kd.sdk.wtc.wtbs.common.lang.Nullable;

/**
 * <p>
 * 人员考勤期间服务
 * </p>
 *
 */
@SdkService(name = "人员考勤期间服务")
public class WTPPerAttPeriodHelper {
    /**
     * The service name and the two method names sent to invokeBizService.
     */
    private static final String SERVICE_NAME_PAP = "IPerAttPeriodService";
    private static final String FUN_NAME_PAP_BY_DATE = "getOnePerAttPeriodByDate";
    private static final String FUN_NAME_PAP_BY_DATE_RANGE = "getPerAttPeriodListByDateRange";

    /**
     * <p>
     * 获取单个人员考勤期间
     * </p>
     *
     * @param attFileBoId 考勤档案ID
     * @param dateInAttPeriod 考勤期间内的任意一天
     * @return 人员考勤期间
     */
    @Nullable
    public static PerAttPeriod getPerAttPeriod(long attFileBoId, LocalDate dateInAttPeriod) {
        // A zero BOID or a null date returns null without calling the service.
        if (attFileBoId == 0L || dateInAttPeriod == null) {
            return null;
        }
        return (PerAttPeriod)HRMServiceHelper.invokeBizService(
                "wtc", "wtp", SERVICE_NAME_PAP, FUN_NAME_PAP_BY_DATE,
                new Object[]{attFileBoId, HRDateTimeUtils.localDate2Date(dateInAttPeriod)});
    }

    /**
     * <p>
     * 查询人员考勤期间
     * </p>
     *
     * @param perAttPeriodQueryParam attFileBoId：档案BOID；startDate：开始日期；endDate:结束日期
     * @return 人员考勤期间
     */
    public static List<PerAttPeriod> getPerAttPeriods(PerAttPeriodQueryParam perAttPeriodQueryParam) {
        // The parameter object itself must be non-null. A zero BOID or a missing date yields an
        // immutable empty list.
        if (perAttPeriodQueryParam.attFileBoId == 0L || perAttPeriodQueryParam.startDate == null
                || perAttPeriodQueryParam.endDate == null) {
            return Collections.emptyList();
        }
        // Raw cast of the remote result; the elements are taken to be PerAttPeriod without a
        // check.
        return (List) HRMServiceHelper.invokeBizService(
                "wtc", "wtp", SERVICE_NAME_PAP, FUN_NAME_PAP_BY_DATE_RANGE,
                new Object[]{perAttPeriodQueryParam.getAttFileBoId(),
                        HRDateTimeUtils.localDate2Date(perAttPeriodQueryParam.getStartDate()),
                        HRDateTimeUtils.localDate2Date(perAttPeriodQueryParam.getEndDate())});
    }
}
