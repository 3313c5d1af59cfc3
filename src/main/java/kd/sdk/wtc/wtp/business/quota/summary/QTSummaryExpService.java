package kd.sdk.wtc.wtp.business.quota.summary;

import kd.bos.algo.DataSet;
import kd.bos.entity.report.ReportQueryParam;
import kd.sdk.annotation.SdkPlugin;

/**
 * 定额汇总报表扩展SDK接口
 */
@SdkPlugin(name = "定额汇总报表扩展服务")
public interface QTSummaryExpService {

    /**
     * 定额汇总报表数据查询
     *
     * @param queryParam 原有查询条件
     * @param extra 其他参数
     * @return 最后的处理结果
     */
    DataSet query(ReportQueryParam queryParam, Object extra);
}
