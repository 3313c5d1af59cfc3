/*
 * Holds a shift's punch-card rule: two ids, flags for off-day, continuous and shared punching, an
 * overtime flag, the valid range for punches on unscheduled off days, and the list of per-period
 * card segments. It only stores values; every member is a plain getter or setter with no checks.
 * ShiftDto keeps one of these as its card rule.
 */
package kd.sdk.wtc.wtbs.common.dto.shift;

import java.io.Serializable;
import java.util.List;

@Deprecated
public class TakeCardRuleDto implements Serializable {

    private static final long serialVersionUID = -3091129132014068611L;

    /**
     * Primitive ids, so an unset id reads as 0 rather than null.
     */
    private long id;

    private long configId;


    /**
     * 休息班次取卡
     */
    private boolean isOffShift;
    /**
     * 休息班次取卡方式
     */
    private String offShiftTaskCardMode;
    /**
     * 按连续方式取卡
     */
    private boolean isContinueCard;
    /**
     * 加班取卡方式
     */
    private boolean overtimeTakeCardMode;
    /**
     * 允许打卡共享
     */
    private boolean isCardShare;
    /**
     * 不排班休息班次中分进行取卡（卡点有效范围）开始
     */
    private int offShiftStart;
    /**
     * 不排班休息班次中分进行取卡（卡点有效范围）结束
     */
    private int offShiftEnd;
    /**
     * 班次卡段
     */
    private List<TimeSeqDto> timeSeqDtoList;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getConfigId() {
        return configId;
    }

    public void setConfigId(long configId) {
        this.configId = configId;
    }

    public boolean isOffShift() {
        return isOffShift;
    }

    public void setOffShift(boolean offShift) {
        isOffShift = offShift;
    }

    public String getOffShiftTaskCardMode() {
        return offShiftTaskCardMode;
    }

    public void setOffShiftTaskCardMode(String offShiftTaskCardMode) {
        this.offShiftTaskCardMode = offShiftTaskCardMode;
    }

    public boolean isContinueCard() {
        return isContinueCard;
    }

    public void setContinueCard(boolean continueCard) {
        isContinueCard = continueCard;
    }

    public boolean isOvertimeTakeCardMode() {
        return overtimeTakeCardMode;
    }

    public void setOvertimeTakeCardMode(boolean overtimeTakeCardMode) {
        this.overtimeTakeCardMode = overtimeTakeCardMode;
    }

    public boolean isCardShare() {
        return isCardShare;
    }

    public void setCardShare(boolean cardShare) {
        isCardShare = cardShare;
    }

    /**
     * Primitive int, so an unset bound reads as 0.
     */
    public int getOffShiftStart() {
        return offShiftStart;
    }

    public void setOffShiftStart(int offShiftStart) {
        this.offShiftStart = offShiftStart;
    }

    public int getOffShiftEnd() {
        return offShiftEnd;
    }

    public void setOffShiftEnd(int offShiftEnd) {
        this.offShiftEnd = offShiftEnd;
    }

    public List<TimeSeqDto> getTimeSeqDtoList() {
        // Returns the stored list itself, so changes a caller makes to it are seen through this
        // rule; it is null until set.
        return timeSeqDtoList;
    }

    public void setTimeSeqDtoList(List<TimeSeqDto> timeSeqDtoList) {
        this.timeSeqDtoList = timeSeqDtoList;
    }
}
