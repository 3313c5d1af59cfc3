/*
 * Stand-in for the host platform's kd.hr.hbp.business.servicehelper.HRMServiceHelper: hands
 * business service calls on to DispatchServiceHelper.
 */
package kd.hr.hbp.business.servicehelper;

import kd.bos.servicehelper.DispatchServiceHelper;

public class HRMServiceHelper {

    public static Object invokeBizService(String cloudId, String appId, String serviceName, String methodName,
                                          Object... paras) {
        return DispatchServiceHelper.invokeBizService(cloudId, appId, serviceName, methodName, paras);
    }
}
