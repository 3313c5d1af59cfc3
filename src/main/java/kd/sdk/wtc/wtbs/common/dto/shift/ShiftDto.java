/*
 * Carries one shift: identity and display fields, off-day flags, cross-day start and end values, a
 * middle-split rule, a punch-card rule, validity dates, and two lists of ShiftDetailDto segments,
 * one regular and one flexible. The four flexible getters read only the first flexible segment and
 * return null when that list is null or empty. getShiftStartTime reads the first regular segment
 * and has no such guard. toString summarizes most fields, including both nested lists and the
 * middle rule.
 */
package kd.sdk.wtc.wtbs.common.dto.shift;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * 班次信息
 */
@Deprecated
public class ShiftDto implements Serializable {

    /**
     * Changing this value breaks Java deserialization of instances serialized with the old one.
     */
    private static final long serialVersionUID = -1171386483598747833L;
    private Long id;

    private String shiftType;

    /**
     * Boxed Long, so it stays null until set, unlike the primitive cross-day fields.
     */
    private Long checkCardTimes;

    private String shiftColor;

    /**
     * 名称
     */
    private String name;

    /**
     * 班次编号
     */
    private String number;
    /**
     * 休息
     */
    private boolean isOff;
    /**
     * 非排班休息
     */
    private boolean offNonPlan;
    /**
     * 跨天 开始参照日
     */
    private String lastRefStartDay;
    /**
     * 跨天 结束参照日
     */
    private String lastRefEndDay;
    /**
     * 跨天 最晚下班时间
     */
    private int lastShiftEndDate;
    /**
     * 跨天 最早上班时间
     */
    private int lastShiftStartDate;
    /**
     * 班次中分规则
     */
    private ShiftMiddleRuleDto shiftMiddleRuleDto;
    /**
     * 单次刷卡类型
     */
    private String oneCardType;
    /**
     * 生效日期
     */
    private Date bsed;
    /**
     * 失效时间
     */
    private Date bsled;
    /**
     * 标准工时
     */
    private Integer standardTime;

    /**
     * 常规班次
     */
    private List<ShiftDetailDto> shiftDetailDtoList;
    /**
     * 弹性班次
     */
    private List<ShiftDetailDto> flexShiftDto;

    /**
     * 班次卡规则信息
     */
    private TakeCardRuleDto takeCardRuleDto;


    /**
     * May be left null; the getRefFstTime family of getters checks for that.
     */
    public void setFlexShiftDto(List<ShiftDetailDto> flexShiftDto) {
        this.flexShiftDto = flexShiftDto;
    }

    public List<ShiftDetailDto> getFlexShiftDto() {
        return flexShiftDto;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public List<ShiftDetailDto> getShiftDetailDtoList() {
        return shiftDetailDtoList;
    }

    public void setShiftDetailDtoList(List<ShiftDetailDto> shiftDetailDtoList) {
        this.shiftDetailDtoList = shiftDetailDtoList;
    }

    public String getShiftType() {
        return shiftType;
    }

    public void setShiftType(String shiftType) {
        this.shiftType = shiftType;
    }
    /**
     * The getter named getIsOff pairs with setOff; both act on the isOff field.
     */
    public boolean getIsOff() {
        return isOff;
    }

    public void setOff(boolean off) {
        isOff = off;
    }

    public boolean getOffNonPlan() {
        return offNonPlan;
    }

    public void setOffNonPlan(boolean offNonPlan) {
        this.offNonPlan = offNonPlan;
    }

    public String getRefFstTime() {
        // Only index 0 counts; further flexible segments are ignored by all four of these getters.
        return Objects.isNull(flexShiftDto) || flexShiftDto.isEmpty() ? null : flexShiftDto.get(0).getRefStartDay();
    }

    public String getRefLastTime() {
        return Objects.isNull(flexShiftDto) || flexShiftDto.isEmpty() ? null : flexShiftDto.get(0).getRefEndDay();
    }

    public Integer getFlxSTime() {
        // The int from ShiftDetailDto is boxed, so null here means only that the list is null or
        // empty; an unset time on the first segment reads as 0.
        return Objects.isNull(flexShiftDto) || flexShiftDto.isEmpty() ? null : flexShiftDto.get(0).getShiftStartDate();
    }

    public Integer getFlexEtime() {
        return Objects.isNull(flexShiftDto) || flexShiftDto.isEmpty() ? null : flexShiftDto.get(0).getShiftEndDate();
    }

    public String getLastRefStartDay() {
        return lastRefStartDay;
    }

    public void setLastRefStartDay(String lastRefStartDay) {
        this.lastRefStartDay = lastRefStartDay;
    }

    public String getLastRefEndDay() {
        return lastRefEndDay;
    }

    public void setLastRefEndDay(String lastRefEndDay) {
        this.lastRefEndDay = lastRefEndDay;
    }

    public int getLastShiftEndDate() {
        // Set directly and not derived from either segment list, unlike the getFlexEtime family.
        return lastShiftEndDate;
    }

    public void setLastShiftEndDate(int lastShiftEndDate) {
        this.lastShiftEndDate = lastShiftEndDate;
    }

    public int getLastShiftStartDate() {
        return lastShiftStartDate;
    }

    public void setLastShiftStartDate(int lastShiftStartDate) {
        this.lastShiftStartDate = lastShiftStartDate;
    }

    public Date getShiftStartTime() {
        // Precondition: shiftDetailDtoList must hold at least one entry, else this throws. The
        // result follows getAbsoluteShiftStartDate, so a null checkDate on that entry yields the
        // current time.
        return shiftDetailDtoList.get(0).getAbsoluteShiftStartDate();
    }

    public Long getCheckCardTimes() {
        return checkCardTimes;
    }

    public void setCheckCardTimes(Long checkCardTimes) {
        this.checkCardTimes = checkCardTimes;
    }

    public String getShiftColor() {
        return shiftColor;
    }

    public void setShiftColor(String shiftColor) {
        this.shiftColor = shiftColor;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ShiftMiddleRuleDto getShiftMiddleRuleDto() {
        return shiftMiddleRuleDto;
    }

    public void setShiftMiddleRuleDto(ShiftMiddleRuleDto shiftMiddleRuleDto) {
        this.shiftMiddleRuleDto = shiftMiddleRuleDto;
    }

    public String getOneCardType() {
        return oneCardType;
    }

    public void setOneCardType(String oneCardType) {
        this.oneCardType = oneCardType;
    }

    public Date getBsed() {
        return bsed;
    }

    public void setBsed(Date bsed) {
        this.bsed = bsed;
    }

    public Date getBsled() {
        return bsled;
    }

    public void setBsled(Date bsled) {
        this.bsled = bsled;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public Integer getStandardTime() {
        // Boxed Integer, so null means no standard time was set.
        return standardTime;
    }

    public void setStandardTime(Integer standardTime) {
        this.standardTime = standardTime;
    }

    public TakeCardRuleDto getTakeCardRuleDto() {
        return takeCardRuleDto;
    }

    public void setTakeCardRuleDto(TakeCardRuleDto takeCardRuleDto) {
        this.takeCardRuleDto = takeCardRuleDto;
    }

    @Override
    public String toString() {
        // shiftColor and takeCardRuleDto are left out. ShiftDetailDto entries print with Object's
        // default toString because that class does not override it, while the middle rule uses its
        // own.
        return "ShiftDto{" +
                "id=" + id +
                ", shiftType='" + shiftType + '\'' +
                ", checkCardTimes=" + checkCardTimes +
                ", name='" + name + '\'' +
                ", number='" + number + '\'' +
                ", isOff=" + isOff +
                ", offNonPlan=" + offNonPlan +
                ", lastRefStartDay='" + lastRefStartDay + '\'' +
                ", lastRefEndDay='" + lastRefEndDay + '\'' +
                ", lastShiftEndDate=" + lastShiftEndDate +
                ", lastShiftStartDate=" + lastShiftStartDate +
                ", shiftMiddleRule=" + shiftMiddleRuleDto +
                ", oneCardType='" + oneCardType + '\'' +
                ", bsed=" + bsed +
                ", bsled=" + bsled +
                ", standardTime=" + standardTime +
                ", shiftDetailList=" + shiftDetailDtoList +
                ", flexShift=" + flexShiftDto +
                '}';
    }
}
