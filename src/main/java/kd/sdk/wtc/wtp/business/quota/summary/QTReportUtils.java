/*
 * Package-private static helpers for the quota summary report. They read report filter values,
 * turn selected records into QFilter conditions, clamp dates to day or year boundaries in the JVM
 * default time zone, and build permission filters. getDataRule merges a remote data rule with the
 * organisation filter from getAllPermOrgs, and that organisation filter comes from a permission
 * lookup for the current request user.
 */
package kd.sdk.wtc.wtp.business.quota.summary;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.entity.AppMetadataCache;
import kd.bos.entity.report.FilterInfo;
import kd.bos.entity.report.FilterItemInfo;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.orm.query.QFilter;
import kd.bos.permission.api.HasPermOrgResult;
import kd.bos.servicehelper.DispatchServiceHelper;
import kd.bos.servicehelper.permission.PermissionServiceHelper;
import kd.hr.hbp.common.util.HRStringUtils;

/**
 * @description 定额汇总报表工具类
 */
final class QTReportUtils {

    private static final Log LOGGER = LogFactory.getLog(QTReportUtils.class);


    /**
     * 获取单个动态对象过滤条件的值
     *
     * @param filterInfo 过滤条件
     * @param clazz      过滤条件类型
     * @param key        过滤条件索引键
     * @param <T>        过滤条件值类型
     * @return 过滤实体信息
     */
    protected static <T> T filterDyCollection(FilterInfo filterInfo, Class<T> clazz, String key) {
        // The cast is unchecked because of erasure, so a value of another type only fails with
        // ClassCastException where the caller uses it as T; a missing key yields null.
        T res = null;
        FilterItemInfo filterItemInfo = filterInfo.getFilterItem(key);
        if (filterItemInfo != null) {
            res = (T) filterItemInfo.getValue();
        }
        return res;
    }

    /**
     * 添加查询条件
     *
     * @param dyc      动态对象集合
     * @param key      键
     * @param qFilters 查询条件
     */
    protected static void addQFilter(DynamicObjectCollection dyc, String key, List<QFilter> qFilters) {
        // A null or empty collection adds no condition, so the query is left unrestricted on this
        // key rather than matching nothing.
        if (dyc != null && dyc.size() > 0) {
            List<Object> list = new ArrayList<>(dyc.size());
            for (DynamicObject dy : dyc) {
                // Primary key values are collected, so key must name an id-valued field for the
                // "in" match to hit.
                list.add(dy.getPkValue());
            }
            qFilters.add(new QFilter(key, "in", list));
        }
    }

    /**
     * 添加查询条件
     *
     * @param dy       动态对象
     * @param key      键
     * @param qFilters 查询条件
     */
    protected static void addQFilter(DynamicObject dy, String key, List<QFilter> qFilters) {
        if (dy != null && qFilters != null && HRStringUtils.isNotEmpty(key)) {
            // Matches on the object's id property; a null object, null list or empty key silently
            // adds nothing.
            qFilters.add(new QFilter(key, "=", dy.get("id")));
        }
    }

    /**
     * 获取某个日期所在年的第一天
     *
     * @param date 日期
     * @return 这个日期所在年的第一天的开始时间
     */
    protected static Date getBeginDayOfYear(Date date) {
        // Uses the default time zone and locale; a null date throws NullPointerException in
        // setTime.
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.set(Calendar.MONTH, Calendar.JANUARY);
        // Example: August 17 at 15:30 first becomes January 17, then January 1, and
        // getDayStartTime then sets it to 00:00:00.000.
        cal.set(Calendar.DAY_OF_MONTH, 1);
        return getDayStartTime(cal.getTime());
    }

    /**
     * 获取某个日期所在年的最后一天
     *
     * @param date 日期
     * @return 这个日期所在年的最后一天的结束时间
     */
    protected static Date getEndDayOfYear(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.set(Calendar.MONTH, Calendar.DECEMBER);
        // December always has 31 days, so this is safe in any year: February 15 becomes December
        // 15, then December 31 at 23:59:59.999.
        cal.set(Calendar.DAY_OF_MONTH, 31);
        return getDayEndTime(cal.getTime());
    }

    protected static Date getDayStartTime(Date d) {
        Calendar calendar = Calendar.getInstance();
        // A null date falls back to the current time, giving the start of today.
        if (null != d) {
            calendar.setTime(d);
        }
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        // Calendar.set does not clear milliseconds, so they are zeroed separately; otherwise the
        // current time's milliseconds would remain.
        calendar.set(Calendar.MILLISECOND, 0);
        return new Date(calendar.getTimeInMillis());
    }

    protected static Date getDayEndTime(Date d) {
        Calendar calendar = Calendar.getInstance();
        if (null != d) {
            calendar.setTime(d);
        }
        // 23:59:59 with 999 ms is the last representable instant of the day, so "<=" comparisons
        // include the whole day.
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 23, 59, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return new Date(calendar.getTimeInMillis());
    }

    /**
     * 查询指定人员在某个报表下的数据权限
     *
     * @param userId      查询的用户id
     * @param appNumber   报表的应用编码
     * @param entityNumber    报表entityNum
     * @param orgKey   报表组织字段
     * @param perm        操作权限id
     * @param customParam 自定义参数
     * @return 用户的数据权限控制条件
     */
    protected static QFilter getDataRule(Long userId, String appNumber, String entityNumber, String orgKey, String perm, Map<String, Object> customParam) {
        // getAppInfo is dereferenced directly, so an unknown app number throws
        // NullPointerException before any permission lookup.
        String appId = AppMetadataCache.getAppInfo(appNumber).getId();
        // A null customParam is replaced with an empty map before the remote call.
        QFilter filter = (QFilter) DispatchServiceHelper.invokeBizService("hrmp", "hrcs", "IHRCSDataPermissionService", "getDataRule", new Object[]{userId, appId, entityNumber, perm, customParam == null ? Collections.emptyMap() : customParam});
        LOGGER.info("getDateRule userId={}, appNumber={}, entityNumber={}, perm={}, orgKey={}, customParams={}, filter={}", userId, appNumber, entityNumber,perm, orgKey, customParam, filter);
        // The organisation part always uses the current request user from getAllPermOrgs0, not the
        // userId argument.
        QFilter orgFilter = getAllPermOrgs(appNumber, entityNumber, orgKey);
        // Whichever filters are non-null are used, joined with and when both exist; a null result
        // means no data restriction.
        if (filter == null && orgFilter == null) {
            return null;
        } else if (filter != null && orgFilter != null) {
            return filter.and(orgFilter);
        } else if (filter != null) {
            return filter;
        } else {
            return orgFilter;
        }
    }

    /**
     * 获取当前用户对应应用的所有权限组织
     *
     * @param appNumber 应用编码
     * @param entityNumber  实体编码
     * @param orgKey  查询条件的组织关联字段
     * @return 组织权限控制查询条件
     */
    protected static QFilter getAllPermOrgs(String appNumber, String entityNumber, String orgKey) {
        String appId = AppMetadataCache.getAppInfo(appNumber).getId();
        QFilter orgFilter = null;
        HasPermOrgResult allPermOrg = getAllPermOrgs0(appId, entityNumber, "47150e89000000ac");
        // No org filter comes back when the user holds all-org permission or when the lookup returns
        // null. An empty permitted list gives an "in" filter that matches no organisation.
        if (allPermOrg != null && !allPermOrg.hasAllOrgPerm()) {
            orgFilter = new QFilter(orgKey, "in", allPermOrg.getHasPermOrgs());
        }

        return orgFilter;
    }

    /**
     * Reads the user from the current RequestContext, so this must run inside a request with a
     * user set.
     */
    private static HasPermOrgResult getAllPermOrgs0(String appId, String entityNum, String permItemId) {
        Long userId = RequestContext.get().getCurrUserId();
        return PermissionServiceHelper.getAllPermOrgs(userId, appId, entityNum, permItemId);
    }
}
