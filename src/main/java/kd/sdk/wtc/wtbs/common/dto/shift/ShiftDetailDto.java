/*
 * Describes one segment of a shift. For both start and end it keeps a day-reference code and an
 * offset in seconds relative to checkDate, plus work-time flags, punch-card point entry ids, a
 * work time and a shift period. getAbsoluteShiftStartDate and getAbsoluteShiftEndDate pass
 * checkDate, the matching reference code and the matching offset to getAbsoluteTime to build a
 * concrete Date, so those fields must be set before either is called. ShiftDto reads its own start
 * time from the first of these entries.
 */
package kd.sdk.wtc.wtbs.common.dto.shift;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;

@Deprecated
public class ShiftDetailDto implements Serializable {

    private static final long serialVersionUID = 4772545911728840471L;
    /**
     * Used only to record a parse failure inside getAbsoluteTime; that method then carries on
     * rather than throwing.
     */
    private static final Log LOG = LogFactory.getLog(ShiftDetailDto.class);
    /**
     * 工时类型，以W结尾为工时
     */
    private String outWorkType;

    /**
     * 开始参照日
     */
    private String refStartDay;

    /**
     * 上班时间
     */
    private int shiftStartDate;

    /**
     * 开始可判断为工时或者非工时
     */
    private boolean isWorkTimeStart;

    /**
     * Base day for both absolute times; only its date part is used, and when it is null the
     * absolute getters return the current time.
     */
    private Date checkDate;

    /**
     * 结束参照日
     */
    private String refEndDay;

    /**
     * 下班时间
     */
    private int shiftEndDate;

    /**
     * 结束可判断为工时或者非工时
     */
    private boolean isWorkTimeEnd;

    private BigDecimal workTime;

    /**
     * May be null; getShiftPeriodId maps that case to 0.
     */
    private BaseDataDto shiftPeriod;

    private long startPunchCardPointEntryId;

    private long endPunchCardPointEntryId;

    /**
     * 判断是否为工时，true:为工时，false:为非工时
     *
     * @return
     */
    public boolean isWorkTime() {
        // Requires outWorkType to be set, since a null value makes endsWith throw a
        // NullPointerException; a type ending in W gives true.
        return this.outWorkType.endsWith("W");
    }

    public Date getAbsoluteShiftStartDate() {
        // Builds a fresh Calendar on each call, so the returned Date is always recomputed from the
        // current fields.
        return getAbsoluteTime(this.checkDate, this.refStartDay, this.shiftStartDate).getTime();
    }

    public Date getAbsoluteShiftEndDate() {
        return getAbsoluteTime(this.checkDate, this.refEndDay, this.shiftEndDate).getTime();
    }

    /**
     * Truncates checkDate to midnight in the default time zone by formatting and re-parsing it. It
     * then moves one day forward for "C" and one day back for "Q"; any other value, including
     * null, keeps the same day. Finally the seconds are added. Example: 32400 seconds with "C"
     * gives 09:00 on the day after checkDate.
     */
    private Calendar getAbsoluteTime(Date checkDate, String refDay, int seconds) {
        // A new SimpleDateFormat per call, since that class keeps mutable state and is not safe to
        // share across threads.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        // With no checkDate the result is the current instant, and the seconds offset is not
        // added.
        if (checkDate == null) {
            return calendar;
        }
        String dateFormat = simpleDateFormat.format(checkDate);
        try {
            // Formatting to yyyy-MM-dd and parsing back drops the time of day, so the offset is
            // counted from midnight.
            calendar.setTime(simpleDateFormat.parse(dateFormat));
            if ("C".equals(refDay)) {
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            } else if ("Q".equals(refDay)) {
                calendar.add(Calendar.DAY_OF_MONTH, -1);
            }
        } catch (ParseException e) {
            // After a parse failure the calendar still holds the current time, the day shift is
            // skipped, and the seconds are still added to it.
            LOG.error(e);
        }
        // Calendar.add rolls over into larger fields, so an offset past 86400 seconds moves into a
        // later day and a negative one moves back.
        calendar.add(Calendar.SECOND, seconds);
        return calendar;
    }

    public String getOutWorkType() {
        return outWorkType;
    }

    public void setOutWorkType(String outWorkType) {
        this.outWorkType = outWorkType;
    }

    public String getRefStartDay() {
        return refStartDay;
    }

    public void setRefStartDay(String refStartDay) {
        this.refStartDay = refStartDay;
    }

    /**
     * Offset in seconds from midnight of the reference day, as consumed by getAbsoluteTime.
     */
    public int getShiftStartDate() {
        return shiftStartDate;
    }

    public void setShiftStartDate(int shiftStartDate) {
        this.shiftStartDate = shiftStartDate;
    }

    public boolean isWorkTimeStart() {
        return isWorkTimeStart;
    }

    public void setWorkTimeStart(boolean workTimeStart) {
        isWorkTimeStart = workTimeStart;
    }

    public Date getCheckDate() {
        return checkDate;
    }

    public void setCheckDate(Date checkDate) {
        this.checkDate = checkDate;
    }

    public String getRefEndDay() {
        return refEndDay;
    }

    public void setRefEndDay(String refEndDay) {
        this.refEndDay = refEndDay;
    }

    public int getShiftEndDate() {
        return shiftEndDate;
    }

    public void setShiftEndDate(int shiftEndDate) {
        this.shiftEndDate = shiftEndDate;
    }

    public boolean isWorkTimeEnd() {
        return isWorkTimeEnd;
    }

    public void setWorkTimeEnd(boolean workTimeEnd) {
        isWorkTimeEnd = workTimeEnd;
    }

    /**
     * 班次开始时间
     */
    private String shiftStartDateStr;

    /**
     * Text form kept separately from shiftStartDate; nothing here derives one from the other, so
     * callers must set both.
     */
    public String getShiftStartDateStr() {
        return shiftStartDateStr;
    }

    public void setShiftStartDateStr(String shiftStartDateStr) {
        this.shiftStartDateStr = shiftStartDateStr;
    }

    /**
     * 班次结束时间
     */
    private String shiftEndDateStr;

    /**
     * Set independently of shiftEndDate, just like the start text.
     */
    public String getShiftEndDateStr() {
        return shiftEndDateStr;
    }

    public void setShiftEndDateStr(String shiftEndDateStr) {
        this.shiftEndDateStr = shiftEndDateStr;
    }

    public BigDecimal getWorkTime() {
        return workTime;
    }

    public void setWorkTime(BigDecimal workTime) {
        this.workTime = workTime;
    }

    public long getShiftPeriodId() {
        // Returns 0 instead of throwing when no shift period is set.
        return this.shiftPeriod == null ? 0 :this.shiftPeriod.getId();
    }

    public BaseDataDto getShiftPeriod() {
        return shiftPeriod;
    }

    public void setShiftPeriod(BaseDataDto shiftPeriod) {
        this.shiftPeriod = shiftPeriod;
    }

    /**
     * Primitive long, so an unset id reads as 0.
     */
    public long getStartPunchCardPointEntryId() {
        return startPunchCardPointEntryId;
    }

    public void setStartPunchCardPointEntryId(long startPunchCardPointEntryId) {
        this.startPunchCardPointEntryId = startPunchCardPointEntryId;
    }

    public long getEndPunchCardPointEntryId() {
        return endPunchCardPointEntryId;
    }

    public void setEndPunchCardPointEntryId(long endPunchCardPointEntryId) {
        this.endPunchCardPointEntryId = endPunchCardPointEntryId;
    }
}
