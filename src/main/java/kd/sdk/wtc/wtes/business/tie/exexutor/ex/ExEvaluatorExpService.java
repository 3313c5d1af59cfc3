/*
 * Extension hook: implementations read event inputs and may set the item list.
 */
package kd.sdk.wtc.wtes.business.tie.exexutor.ex;

public interface ExEvaluatorExpService {

    /**
     * 自定义异常核算扩展实现
     *
     * @param event
     */
    void extraTimeBucket(ExEvaluatorEvent event);

}
