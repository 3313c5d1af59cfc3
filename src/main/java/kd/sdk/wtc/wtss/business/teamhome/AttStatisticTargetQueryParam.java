/*
 * Carries the filters of one team attendance statistic query: a period date range, a locating
 * date, period entries, archive version ids, a person-to-archive map and the person's admin
 * organization. Values go in through setters and come out through getters unchecked; only the
 * archive map has a fallback.
 */
package kd.sdk.wtc.wtss.business.teamhome;

import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.Set;

import kd.sdk.annotation.SdkPublic;

/**
 * @描述：假勤统计指标扩展服务类查询参数
 * @APIName: AttStatisticTargetQueryParam
 *
 */
@SdkPublic
public class AttStatisticTargetQueryParam {
    /**
     * 期间开始日期
     */
    private Date queryStartDate;
    /**
     * 期间结束日期
     */
    private Date queryEndDate;
    /**
     * 日期定位
     */
    private Date queryDate;
    /**
     * 查询指定期间集合
     */
    private Set<Long> periodEntrySet;
    /**
     * 查询指定假勤档案
     * key-人员id value-WTBS_ATTFILE.attfile的id
     */
    private Map<Long, Long> attFileMap;

    /**
     * 人员所在的假勤管理组织
     */
    private long affiliateAdminOrgId;
    /**
     * 查询指定WTBS_ATTFILE.FileVID
     */
    private Set<Long> fileVidSet;


    /**
     * 查询指定假勤档案
     * key-人员id value-WTBS_ATTFILE.attfile的id
     *
     * @return Map，未设置时为空集合
     */
    public Map<Long, Long> getAttFileMap() {
        // An unset map reads as an immutable empty map, so callers can iterate without a null
        // check but cannot add to the result.
        if (attFileMap == null) {
            return Collections.emptyMap();
        }
        return attFileMap;
    }

    /**
     * 查询指定假勤档案的人员id集合
     *
     * @return Set
     */
    public Set<Long> thenAttFileSet() {
        if (getAttFileMap() == null) {
            return Collections.emptySet();
        }
        // The key set, the person ids, is a view of the map, so removing an id from it also
        // removes that person's archive entry.
        return getAttFileMap().keySet();
    }

    public void setAttFileMap(Map<Long, Long> attFileMap) {
        // The caller's map is stored as is, not copied; later changes to it show through the
        // getters.
        this.attFileMap = attFileMap;
    }

    /**
     * 期间开始日期
     *
     * @return
     */
    public Date getQueryStartDate() {
        return queryStartDate;
    }

    public void setQueryStartDate(Date queryStartDate) {
        this.queryStartDate = queryStartDate;
    }

    /**
     * 期间结束日期
     *
     * @return
     */
    public Date getQueryEndDate() {
        return queryEndDate;
    }

    public void setQueryEndDate(Date queryEndDate) {
        this.queryEndDate = queryEndDate;
    }

    /**
     * 日期定位
     *
     * @return
     */
    public Date getQueryDate() {
        return queryDate;
    }

    public void setQueryDate(Date queryDate) {
        this.queryDate = queryDate;
    }

    /**
     * 查询指定期间集合
     *
     * @return
     */
    public Set<Long> getPeriodEntrySet() {
        // Unlike the archive map, this set and the archive version set return null when never set.
        return periodEntrySet;
    }

    public void setPeriodEntrySet(Set<Long> periodEntrySet) {
        this.periodEntrySet = periodEntrySet;
    }

    /**
     * 人员所在的假勤管理组织
     * @return
     */
    public long getAffiliateAdminOrgId() {
        // A primitive, so it reads 0 when never set rather than null.
        return affiliateAdminOrgId;
    }

    public void setAffiliateAdminOrgId(long affiliateAdminOrgId) {
        this.affiliateAdminOrgId = affiliateAdminOrgId;
    }

    /**
     * 查询指定WTBS_ATTFILE.fileVid集合
     * @return
     */
    public Set<Long> getFileVidSet() {
        return fileVidSet;
    }

    public void setFileVidSet(Set<Long> fileVidSet) {
        this.fileVidSet = fileVidSet;
    }
}
