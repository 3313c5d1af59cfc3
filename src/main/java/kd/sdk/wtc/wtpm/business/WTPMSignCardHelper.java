/*
 * Starts a card-matching task by passing the parameter object, wrapped in a one-element array, to
 * executeCardMatchTask on the ISignCardService business service of the wtc/wtpm app.
 */
package kd.sdk.wtc.wtpm.business;

import kd.hr.hbp.business.servicehelper.HRMServiceHelper;
import kd.sdk.annotation.SdkService;
import kd.sdk.wtc.wtpm.business.cardmatch.CardMatchTaskParam;

@SdkService(name = "打卡管理服务助手")
public class WTPMSignCardHelper {
    private static final String SIGN_CARD_SERVICE = "ISignCardService";
    private static final String EXECUTE_CARD_MATCH_TASK = "executeCardMatchTask";

    /**
     * 开启取卡匹配任务
     *
     * @param cardMatchTaskParam 取卡匹配参数，参考 {@link CardMatchTaskParam}
     */
    public static void executeCardMatchTask(CardMatchTaskParam cardMatchTaskParam) {
        // Any return value of the remote call is discarded.
        HRMServiceHelper.invokeBizService("wtc", "wtpm", SIGN_CARD_SERVICE, EXECUTE_CARD_MATCH_TASK,
                new Object[]{cardMatchTaskParam});
    }

}
