package kd.sdk.wtc.wtes.business.tie.exexutor.ex;

import kd.sdk.annotation.SdkPlugin;

/**
 * @Description 异常核算步骤扩展服务默认实现
 */
@SdkPlugin(name = "异常核算步骤扩展服务默认实现")
public class ExEvaluatorExpServiceDefault implements ExEvaluatorExpService {
    /**
     * 默认无实现
     *
     * @param event
     */
    @Override
    public void extraTimeBucket(ExEvaluatorEvent event) {

    }
}
