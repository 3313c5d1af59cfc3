/*
 * Sample plugin that extends QTSummaryServiceDefault and implements QTSummaryExpService.
 * getSelects, afterQFilters and query simply defer to the parent, and only groupAndSum is
 * replaced, to show where extra aggregates can be added.
 */
package kd.sdk.wtc.wtp.business.quota.summary;

import java.util.List;

import kd.bos.algo.DataSet;
import kd.bos.algo.GroupbyDataSet;
import kd.bos.entity.report.ReportQueryParam;
import kd.bos.orm.query.QFilter;

/**
 *  定额汇总报表扩展服务实现demo
 */
public class QTSummaryExpServiceDemo extends QTSummaryServiceDefault implements QTSummaryExpService {

    /**
     *  扩展获取查询字段
     */
    @Override
    protected String getSelects() {
        // Returning the parent's select list unchanged; a subclass appends fields here when it
        // needs more columns.
        return super.getSelects();

    }

    /**
     * 过滤条件
     */
    @Override
    protected List<QFilter> afterQFilters(ReportQueryParam queryParam) {
        return super.afterQFilters(queryParam);
    }

    /**
     * 分组汇总字段
     */
    @Override
    protected DataSet groupAndSum(DataSet dataSet) {
        // Groups by the parent's getGroupbySelect columns, then sums each numeric column back into
        // a column of the same name.
        GroupbyDataSet groupbyDataSet = dataSet.groupBy(getGroupbySelect());
        groupbyDataSet.sum(QTReportConstants.OWN_VALUE, QTReportConstants.OWN_VALUE);
        groupbyDataSet.sum(QTReportConstants.USABLE_VALUE, QTReportConstants.USABLE_VALUE);
        groupbyDataSet.sum(QTReportConstants.FREEZE_VALUE, QTReportConstants.FREEZE_VALUE);
        groupbyDataSet.sum(QTReportConstants.USED_VALUE, QTReportConstants.USED_VALUE);
        groupbyDataSet.sum(QTReportConstants.CANBEOD_VALUE, QTReportConstants.CANBEOD_VALUE);
        groupbyDataSet.sum(QTReportConstants.USEOD_VALUE, QTReportConstants.USEOD_VALUE);
        groupbyDataSet.sum(QTReportConstants.PAST_VALUE, QTReportConstants.PAST_VALUE);
        // invalidvalue and settlementvalue are written as literals because QTReportConstants has
        // no keys for them.
        groupbyDataSet.sum("invalidvalue", "invalidvalue");
        groupbyDataSet.sum(QTReportConstants.CDED_VALUE, QTReportConstants.CDED_VALUE);
        groupbyDataSet.sum("settlementvalue", "settlementvalue");
        //扩点演示
        groupbyDataSet.sum(QTReportConstants.OWN_VALUE, QTReportConstants.OWN_VALUE + 2);
        return groupbyDataSet.finish();
    }

    @Override
    public DataSet query(ReportQueryParam queryParam, Object extra) {
        // Delegates entirely to the parent, which is where the overridden hooks above take effect.
        return super.query(queryParam, extra);
    }
}
