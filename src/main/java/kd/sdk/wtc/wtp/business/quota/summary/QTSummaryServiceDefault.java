/*
 * Builds a quota summary report: it turns report filter conditions into query filters, reads quota
 * line details from wtp_qtlinedetail, and sums their value columns per attendance file and quota
 * type. query calls getQFilters, which joins buildQFilters and the afterQFilters hook. It then
 * adds the business-status filter and, when batching is on, a filter on the current batch's
 * attendance files, before queryData and groupAndSum run. queryDataInBatch reads the distinct
 * attendance files that such a batch can draw from. Subclasses can change the select list,
 * grouping, order, extra filters and sums through the protected methods.
 */
package kd.sdk.wtc.wtp.business.quota.summary;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import kd.bos.algo.DataSet;
import kd.bos.algo.GroupbyDataSet;
import kd.bos.algo.Row;
import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.entity.report.FilterInfo;
import kd.bos.entity.report.ReportQueryParam;
import kd.bos.exception.ErrorCode;
import kd.bos.exception.KDException;
import kd.bos.orm.query.QFilter;
import kd.bos.orm.util.CollectionUtils;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.sdk.annotation.SdkPlugin;

@SdkPlugin(name = "定额汇总报表默认插件(标品)")
public class QTSummaryServiceDefault implements QTSummaryExpService {

    /**
     * Aliases qttype as qtname and qttype.category as qttype, so grouping on "qtname" groups by
     * the quota type itself; a getSelects override must keep the grouping fields and the ten
     * summed value columns.
     */
    private static final String selects = "id,attfileid,attfilebo,attfilebo.id,qttype qtname,qttype.category  qttype,ownvalue,usablevalue,freezevalue"
        + ",usedvalue,canbeodvalue,useodvalue,pastvalue,invalidvalue,settlementvalue,cdedvalue";

    protected String getSelects() {
        return selects;
    }

    /**
     * Each year condition is an overlap test against the calendar year: a record whose use period
     * runs from November of the prior year to March of the chosen year matches, because it starts
     * before the year's end and ends after its start.
     */
    private QFilter[] buildFilter0(ReportQueryParam param, String entityNumber) {
        FilterInfo filter = param.getFilter();
        // Seven is only an initial capacity; the list grows if more filters are added.
        List<QFilter> qFilterList = Lists.newArrayListWithCapacity(7);
        Date useYear = filter.getDate("con_useyear");
        if (useYear != null) {
            Date beginDayOfYear = QTReportUtils.getBeginDayOfYear(useYear);
            Date endDayOfYear = QTReportUtils.getEndDayOfYear(useYear);
            qFilterList.add(new QFilter("usestartdate", "<=", endDayOfYear));
            qFilterList.add(new QFilter("useenddate", ">=", beginDayOfYear));
        }
        Date genYear = filter.getDate("con_genyear");
        if (genYear != null) {
            Date beginDayOfYear = QTReportUtils.getBeginDayOfYear(genYear);
            Date endDayOfYear = QTReportUtils.getEndDayOfYear(genYear);
            qFilterList.add(new QFilter("genstartdate", "<=", endDayOfYear));
            qFilterList.add(new QFilter("genenddate", ">=", beginDayOfYear));
        }

        QTReportUtils.addQFilter(
                QTReportUtils.filterDyCollection(filter, DynamicObjectCollection.class, "con_qttype"),
                "qttype", qFilterList);

        // The organization condition is read as a single DynamicObject, while the other conditions
        // are read as collections.
        QTReportUtils.addQFilter(
                QTReportUtils.filterDyCollection(filter, DynamicObject.class, "con_org"),
                "attfileid.org", qFilterList);
        QTReportUtils.addQFilter(
                QTReportUtils
                        .filterDyCollection(filter, DynamicObjectCollection.class, "con_adminorg"),
                "attfileid.adminorg", qFilterList);
        QTReportUtils.addQFilter(
                QTReportUtils.filterDyCollection(filter, DynamicObjectCollection.class,
                        "con_affiliateadminorg"),
                "attfileid.affiliateadminorg", qFilterList);
        QTReportUtils
                .addQFilter(
                        QTReportUtils.filterDyCollection(filter, DynamicObjectCollection.class,
                                "con_empgroup"),
                        "attfileid.empgroup", qFilterList);
        // Attendance persons are matched on attfilebo against each selected item's boid.
        addAttPersonQFilter(
                QTReportUtils.filterDyCollection(filter, DynamicObjectCollection.class,
                        "con_attperson"), qFilterList);

        // 数据权限过滤
        long currUserId = RequestContext.get().getCurrUserId();
        // The data-permission filter is added only when the helper returns one; a null result adds
        // no restriction.
        QFilter dataQFilter = QTReportUtils
                .getDataRule(currUserId, "wtte", entityNumber, "org",
                        "47150e89000000ac", Collections.emptyMap());
        if (null != dataQFilter) {
            qFilterList.add(dataQFilter);
        }
        return qFilterList.toArray(new QFilter[0]);
    }


    /**
     * Grouping names must be selected columns or their aliases; qtname is the alias given in the
     * select list.
     */
    protected String[] getGroupbySelect() {
        return new String[]{"attfilebo", "qtname"};
    }

    /**
     * The same ordering is used by both queryData and queryDataInBatch.
     */
    protected String getOrderBySelect() {
        return "genenddate desc";
    }

    protected List<QFilter> buildQFilters(ReportQueryParam param) {
        // The entity number is passed on to the data-permission rule lookup.
        QFilter[] qfs = buildFilter0(param, "wtp_qtlinedetail");
        // The result is wrapped in an ArrayList because Arrays.asList is fixed-size, and
        // getQFilters and query later add to this list; an override must also return a mutable
        // list.
        return new ArrayList<>(Arrays.asList(qfs));
    }

    /**
     * 额外的 扩展 查询条件
     * */
    protected List<QFilter> afterQFilters(ReportQueryParam param) {
        // A null return adds nothing, because getQFilters skips null.
        return null;
    }

    public List<QFilter> getQFilters(ReportQueryParam param) {
        List<QFilter> qfs = buildQFilters(param);
        List<QFilter> addQFilters = afterQFilters(param);
        if (addQFilters != null) {
            qfs.addAll(addQFilters);
        }
        return qfs;
    }

    @Override
    public DataSet query(final ReportQueryParam param, final Object sdkParam) {
        List<QFilter> qfs = getQFilters(param);
        // 只查业务状态为0的明细
        qfs.add(new QFilter("busstatus", "=", "0"));

        // Batching applies only when a positive count per batch is set and the current batch has
        // rows; otherwise every matching attendance file is summed in one pass.
        if (param.byBatchInfo().getCountPerBatch() > 0) {//按当前分批的考勤档案过滤
            List<Row> currentBatchRows = param.byBatchInfo().getCurrentBatchRows();
            if (!CollectionUtils.isEmpty(currentBatchRows)) {
                // Column 0 of each row is read as a long attendance file id, the one-column shape
                // that queryDataInBatch returns; the set drops duplicates.
                Set<Long> detailIdSet = currentBatchRows.stream().map(item -> item.getLong(0)).collect(Collectors.toSet());
                qfs.add(new QFilter("attfilebo", "in", detailIdSet));
            }
        }

        return groupAndSum(queryData(qfs));
    }

    /**
     * 根据传入的qFilters查询定额明细中去重后的考勤档案
     *
     * @param qFilterList 过滤器集合
     * @return 考勤档案dataSet
     */
    public DataSet queryDataInBatch(List<QFilter> qFilterList) {
        // Null filters are dropped first, and an empty result throws instead of querying every
        // detail row.
        QFilter[] qFilters = qFilterList.stream().filter(Objects::nonNull).toArray(QFilter[]::new);
        if (qFilters.length == 0) {
            throw new KDException(
                    new ErrorCode("DefQTSummaryService.queryDataInBatch", "filters can not be empty"));
        }
        HRBaseServiceHelper hrBaseServiceHelper = new HRBaseServiceHelper("wtp_qtlinedetail");
        // distinct collapses the many detail rows of one attendance file into one row.
        return hrBaseServiceHelper.queryDataSet(getClass().getName() + ".queryDataSet",
                "attfilebo", qFilters,
                getOrderBySelect()).distinct();
    }
    /**
     * 根据传入的qFilters查询定额明细,组装成dataSet
     *
     * @param qFilterList 过滤器集合
     * @return 定额明细dataSet
     */
    protected DataSet queryData(List<QFilter> qFilterList) {
        QFilter[] qFilters = qFilterList.stream().filter(Objects::nonNull).toArray(QFilter[]::new);
        if (qFilters.length == 0) {
            throw new KDException(
                new ErrorCode("DefQTSummaryService.queryData", "filters can not be empty"));
        }
        HRBaseServiceHelper hrBaseServiceHelper = new HRBaseServiceHelper("wtp_qtlinedetail");
        return hrBaseServiceHelper.queryDataSet(getClass().getName() + ".queryDataSet",
            getSelects(), qFilters,
            getOrderBySelect());
    }


    /**
     * 进行数据聚合和求和汇总
     */
    protected DataSet groupAndSum(DataSet ds) {
        // All sums must be registered on the grouped set before finish builds the result.
        GroupbyDataSet ds1 = ds.groupBy(getGroupbySelect());
        groupAndSum(ds1);
        return ds1.finish();
    }

    protected void groupAndSum(GroupbyDataSet ds) {
        // Each sum keeps its source name, so the result has attfilebo, qtname and the ten summed
        // value columns.
        ds.sum("ownvalue", "ownvalue");
        ds.sum("usablevalue", "usablevalue");
        ds.sum("freezevalue", "freezevalue");
        ds.sum("usedvalue", "usedvalue");
        ds.sum("canbeodvalue", "canbeodvalue");
        ds.sum("useodvalue", "useodvalue");
        ds.sum("pastvalue", "pastvalue");
        ds.sum("invalidvalue", "invalidvalue");
        ds.sum("cdedvalue", "cdedvalue");
        ds.sum("settlementvalue", "settlementvalue");
    }

    private void addAttPersonQFilter(DynamicObjectCollection filterDyCollection,
                                     List<QFilter> qFilterList) {
        // A null collection adds no person filter.
        if (filterDyCollection == null) {
            return;
        }
        List<Object> fileBoIds = filterDyCollection.stream().map(dyn -> dyn.get("boid"))
                .collect(Collectors.toList());
        qFilterList.add(new QFilter("attfilebo", "in", fileBoIds));
    }

}
