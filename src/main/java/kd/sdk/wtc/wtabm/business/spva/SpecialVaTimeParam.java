/*
 * Input for SpecialVaExpService.createSubEntry: the attendance file id, the special leave-type
 * object, the maximum leave length in hours, and the shift date and shift id. Setters return this,
 * so a parameter can be built in one chain, e.g. new
 * SpecialVaTimeParam().setAttFileBoId(id).setShiftDate(date).setShiftVid(vid). Unset ids stay 0
 * and unset objects stay null.
 */
package kd.sdk.wtc.wtabm.business.spva;

import java.math.BigDecimal;
import java.time.LocalDate;

import kd.bos.dataentity.entity.DynamicObject;
import kd.sdk.annotation.SdkPublic;
import kd.sdk.wtc.wtbs.common.dto.shift.ShiftDto;

/**
 * 特殊假计算参数
 *
 */
@SdkPublic
public class SpecialVaTimeParam {

    /**
     * 当前假单绑定的考勤档案id
     */
    private long attFileBoId;

    /**
     * 特殊假种动态对象
     */
    private DynamicObject specialVaTypeDyn;

    /**
     * 最大假期时长
     */
    private BigDecimal maxVaTimeInHour;
    /**
     * 排班日期
     */
    private LocalDate shiftDate;
    /**
     * 排班班次id
     */
    private long shiftVid;

    /**
     * Deprecated shift object. It is still readable and settable, but it is independent of
     * shiftVid and shiftDate: setting one never updates the others, so a caller relying on both
     * must keep them consistent.
     */
    private ShiftDto shiftDto;

    /**
     * 获取考勤档案id
     *
     * @return 考勤档案id
     */
    public long getAttFileBoId() {
        return attFileBoId;
    }

    /**
     * 设置考勤档案id
     *
     * @param attFileBoId 考勤档案id
     */
    public SpecialVaTimeParam setAttFileBoId(long attFileBoId) {
        this.attFileBoId = attFileBoId;
        return this;
    }

    /**
     * 特殊假种动态对象
     *
     * @return 特殊假种动态对象
     */
    public DynamicObject getSpecialVaTypeDyn() {
        return specialVaTypeDyn;
    }

    /**
     * 设置特殊假种动态对象
     *
     * @param specialVaTypeDyn 特殊假种动态对象
     */
    public SpecialVaTimeParam setSpecialVaTypeDyn(DynamicObject specialVaTypeDyn) {
        this.specialVaTypeDyn = specialVaTypeDyn;
        return this;
    }

    /**
     * 获取最大假期时长小时
     *
     * @return 最大假期时长小时
     */
    public BigDecimal getMaxVaTimeInHour() {
        return maxVaTimeInHour;
    }

    /**
     * 设置最大假期时长单位小时
     *
     * @param maxVaTimeInHour 最大假期小时
     */
    public SpecialVaTimeParam setMaxVaTimeInHour(BigDecimal maxVaTimeInHour) {
        // The value is in hours, e.g. 8 for one eight-hour day. Nothing here rejects null, zero or
        // negative values.
        this.maxVaTimeInHour = maxVaTimeInHour;
        return this;
    }

    /**
     * 获取排班日期
     *
     * @return 排班日期
     */
    public LocalDate getShiftDate() {
        return shiftDate;
    }

    /**
     * 设置排班日期
     *
     * @param shiftDate 排班日期
     */
    public SpecialVaTimeParam setShiftDate(LocalDate shiftDate) {
        this.shiftDate = shiftDate;
        return this;
    }

    /**
     * 获取排班班次id
     *
     * @return 排班班次id
     */
    public long getShiftVid() {
        return shiftVid;
    }

    /**
     * 设置排班班次id
     *
     * @param shiftVid 排班班次id
     */
    public SpecialVaTimeParam setShiftVid(long shiftVid) {
        this.shiftVid = shiftVid;
        return this;
    }

    /**
     * 获取排班班次
     *
     * @return 排班班次
     * @deprecated 使用{@link #getShiftVid()}, {@link #getShiftDate()}
     */
    @Deprecated
    public ShiftDto getShiftDto() {
        return shiftDto;
    }

    /**
     * 设置排班班次
     *
     * @param shiftDto 排班班次
     * @deprecated 使用{@link #getShiftVid()}, {@link #getShiftDate()}
     */
    @Deprecated
    public SpecialVaTimeParam setShiftDto(ShiftDto shiftDto) {
        this.shiftDto = shiftDto;
        return this;
    }

    @Override
    public String toString() {
        // The printed label is LactationVaTimeParam, so log searches must use that text.
        // specialVaTypeDyn must be set before this is called, since its number is read directly
        // and a null object throws NullPointerException.
        return "LactationVaTimeParam{"
                + "attFileBoId="
                + attFileBoId
                + ", specialVaTypeDyn="
                + specialVaTypeDyn.get("number")
                + ", maxVaTimeInHour="
                + maxVaTimeInHour
                + ", shiftDate="
                + shiftDate
                + ", shiftVid="
                + shiftVid
                + '}';
    }
}
