/*
 * Stand-in for the host platform's kd.bos.entity.report.ReportQueryParam: a report query's filter
 * and batch information.
 */
package kd.bos.entity.report;

public class ReportQueryParam {

    private final FilterInfo filter = new FilterInfo();
    private final ByBatchInfo byBatchInfo = new ByBatchInfo();

    public FilterInfo getFilter() {
        return filter;
    }

    public ByBatchInfo byBatchInfo() {
        return byBatchInfo;
    }
}
