/*
 * Static entry point that unpacks a QuotaQueryParam and forwards its fields to the remote quota
 * service, returning the reply as a list of dynamic objects.
 */
package kd.sdk.wtc.wtp.business.quota;

import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.hr.hbp.business.servicehelper.HRMServiceHelper;
import kd.sdk.annotation.SdkService;

/**
 * 定额服务助手
 */
@SdkService(name = "定额服务助手")
public class WTPQuotaHelper {

    private static final String I_QT_SERVICE = "IQTService";
    private static final String QUERY_QUOTA = "queryQuota";

    /**
     * 查询定额
     *
     * @return 定额
     */
    public static List<DynamicObject> queryQuota(QuotaQueryParam queryParam) {

        // The argument order must match the remote method: file id, type ids, range type, start,
        // end. A null queryParam throws NullPointerException, and the list cast is unchecked.
        return (List<DynamicObject>) HRMServiceHelper.invokeBizService(
                "wtc", "wtp", I_QT_SERVICE, QUERY_QUOTA, new Object[]{queryParam.getAttFileBoId(),
                        queryParam.getQuotaTypeIdList(), queryParam.getRangQueryType(), queryParam.getStartDate(), queryParam.getEndDate()});
    }

}
