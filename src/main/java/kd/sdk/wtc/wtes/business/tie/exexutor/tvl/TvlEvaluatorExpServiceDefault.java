/*
 * Makes no change, so the bucket keeps its span and item id.
 */
package kd.sdk.wtc.wtes.business.tie.exexutor.tvl;

/**
 * 差旅外勤评估器(默认)
 */
public class TvlEvaluatorExpServiceDefault implements TvlEvaluatorExpService {
    @Override
    public void tvlCustomTime(TvlCustomTimeBucket customTimeBucket) {
        // 默认不调整时间桶
    }
}
