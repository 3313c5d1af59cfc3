/*
 * Read-only attendance file data for one person over a date range, built on a time-sequence
 * version. Most getters return fixed values. Attendance mode, card and time zone take a date, so
 * callers must pass the day they are evaluating.
 */
package kd.sdk.wtc.wtes.business.tie.model.attfile;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import kd.sdk.wtc.wtbs.common.timeseq.TimeSeqVersionExt;

/**
 * 考勤档案属性数据
 *
 */
public interface AttFileExt extends TimeSeqVersionExt {
    long getAttPersonId();

    LocalDate getStartDate();

    LocalDate getEndDate();

    String getDependency();

    boolean isManaged();

    Long getAttTagId();

    Long getDependencyId();

    Long getOrgId();

    Long getAdminOrgId();

    Long getCompanyId();

    Long getCmpEmpId();

    Long getEmpPosOrgRelId();

    Long getJobId();

    Long getPositionId();

    Long getAffiliateAdminOrgBid();

    List<Map<String, Object>> getAffiliateAdminOrgVid();

    Long getEmpGroup();

    Long getDependencyType();

    Long getWorkplace();

    Long getTimeResolveId();

    String getAttMode(LocalDate date);

    String getAttCard(LocalDate date);

    /**
     * The returned time zone supplies both a time difference and a zone id.
     */
    TimeZoneExt getTimeZone(LocalDate date);
}
