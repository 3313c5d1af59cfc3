package kd.sdk.wtc.wtes.business.tie.exexutor.att;

import kd.sdk.annotation.SdkPlugin;

/**
 * 考勤步骤扩展接口默认实现
 *
 */
@SdkPlugin(name = "出勤核算步骤扩展服务默认实现")
public class AttEvaluatorExpServiceDefault implements AttEvaluatorExpService{
    /**
     * 考勤评估完成扩展点（设置考勤结果信息）
     *
     * @param endEvent OnEvaluateAttendanceEndEvent
     */
    @Override
    public void onEvaluateAttendanceEnd(OnEvaluateAttendanceEndEvent endEvent) {

    }

}
