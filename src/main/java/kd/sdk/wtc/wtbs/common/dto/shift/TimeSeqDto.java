/*
 * Describes the punch-card window for one period of a shift. At both the start and the end it
 * keeps a before range and an after range, a pick rule and a rule for equal-length ties at the
 * boundary, plus the period's sequence number. TakeCardRuleDto keeps a list of these. Every field
 * is a boxed Integer or a String, so any of them can be null until set, and the class does no
 * checking or computing.
 */
package kd.sdk.wtc.wtbs.common.dto.shift;

import java.io.Serializable;

/**
 * 班次卡规则说明
 */
@Deprecated
public class TimeSeqDto implements Serializable {
    /**
     * Changing this value breaks Java deserialization of instances serialized with the old one.
     */
    private static final long serialVersionUID = 4131629563621234479L;

    /**
     * 开始卡范围，前半段
     */
    private Integer startBeforeScope;
    /**
     * 开始卡范围，后半段
     */
    private Integer startAfterScope;
    /**
     * 开始取卡规则
     */
    private String startTakeCardRule;
    /**
     * 起前后交界处卡相同长度处理规则
     */
    private String startTakeCardSameLen;
    /**
     * 结束卡范围，前半段
     */
    private Integer endBeforeScope;
    /**
     * 结束卡范围，后半段
     */
    private Integer endAfterScope;
    /**
     * 结束取卡规则
     */
    private String endTakeCardRule;
    /**
     * 止前后交界处卡相同长度处理规则
     */
    private String endTakeCardSameLen;
    /**
     * 时段序号
     */
    private Integer timeSeq;

    /**
     * Boxed Integer, so callers that unbox it must handle null.
     */
    public Integer getStartBeforeScope() {
        return startBeforeScope;
    }

    public void setStartBeforeScope(Integer startBeforeScope) {
        this.startBeforeScope = startBeforeScope;
    }

    public Integer getStartAfterScope() {
        return startAfterScope;
    }

    public void setStartAfterScope(Integer startAfterScope) {
        this.startAfterScope = startAfterScope;
    }

    public String getStartTakeCardRule() {
        return startTakeCardRule;
    }

    public void setStartTakeCardRule(String startTakeCardRule) {
        this.startTakeCardRule = startTakeCardRule;
    }

    public String getStartTakeCardSameLen() {
        return startTakeCardSameLen;
    }

    public void setStartTakeCardSameLen(String startTakeCardSameLen) {
        this.startTakeCardSameLen = startTakeCardSameLen;
    }

    public Integer getEndBeforeScope() {
        return endBeforeScope;
    }

    public void setEndBeforeScope(Integer endBeforeScope) {
        this.endBeforeScope = endBeforeScope;
    }

    public Integer getEndAfterScope() {
        return endAfterScope;
    }

    public void setEndAfterScope(Integer endAfterScope) {
        this.endAfterScope = endAfterScope;
    }

    public String getEndTakeCardRule() {
        return endTakeCardRule;
    }

    public void setEndTakeCardRule(String endTakeCardRule) {
        this.endTakeCardRule = endTakeCardRule;
    }

    public String getEndTakeCardSameLen() {
        return endTakeCardSameLen;
    }

    public void setEndTakeCardSameLen(String endTakeCardSameLen) {
        this.endTakeCardSameLen = endTakeCardSameLen;
    }

    /**
     * Nothing here ties this number to the entry's position in TakeCardRuleDto's list.
     */
    public Integer getTimeSeq() {
        return timeSeq;
    }

    public void setTimeSeq(Integer timeSeq) {
        this.timeSeq = timeSeq;
    }
}
