/*
 * Hook that may rewrite a time bucket's span and item id in place.
 */
package kd.sdk.wtc.wtes.business.tie.exexutor.tvl;

public interface TvlEvaluatorExpService {

    /**
     * 获取自定义时间桶
     *
     * @param customTimeBucket 自定义时间桶（入参、出参）
     *
     */
    void tvlCustomTime(TvlCustomTimeBucket customTimeBucket);
}
