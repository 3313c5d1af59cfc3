/*
 * Sends a QTTaskReq to the genTask method of the wtte QTTaskService and returns the task id from
 * the reply.
 */
package kd.sdk.wtc.wtte.business.qttask;

import kd.hr.hbp.business.servicehelper.HRMServiceHelper;
import kd.sdk.annotation.SdkService;

@SdkService(name = "定额核算任务助手")
public class QTTaskHelper {

	/**
	 * 申请定额任务
	 * @param req 申请参数
	 * @return 任务Id
	 */
	public static long startQTTask(QTTaskReq req){
		// Unboxing into the primitive return type throws NullPointerException if the service
		// replies null.
		return (Long) HRMServiceHelper.invokeBizService(
				"wtc",
				"wtte",
				"QTTaskService",
				"genTask",
				new Object[]{req});
	}

}
