package kd.sdk.wtc.wtes.business.tie.exexutor.att;

import kd.sdk.annotation.SdkPlugin;

/**
 * 考勤步骤扩展接口
 *
 */
@SdkPlugin(name = "出勤核算步骤扩展服务")
public interface AttEvaluatorExpService {
    /**
     * 考勤评估完成扩展点（设置考勤结果信息）
     *
     * @param endEvent OnEvaluateAttendanceEndEvent
     */
    void onEvaluateAttendanceEnd(OnEvaluateAttendanceEndEvent endEvent);
}
