/*
 * Carries one exception evaluation's inputs and its output. The context, shift sessions, bill
 * intervals and logic cards go in through the constructor or setters, and an implementation reads
 * them and writes the item instances it produces back through setAttItemSpecExtList.
 */
package kd.sdk.wtc.wtes.business.tie.exexutor.ex;

import java.util.List;

import kd.sdk.wtc.wtes.business.tie.core.chain.TieContextExt;
import kd.sdk.wtc.wtes.business.tie.model.attitem.AttItemInstanceExt;
import kd.sdk.wtc.wtes.business.tie.model.card.LogicCardExt;
import kd.sdk.wtc.wtes.business.tie.model.roster.ShiftSessionExt;
import kd.sdk.wtc.wtes.business.tie.model.timebucket.AttBillTimeBucketExt;

/**
 * @Description 异常核算事件
 */
public class ExEvaluatorEvent {
    // 考勤上下文扩展(当前）
    private TieContextExt tieContextExt;
    //申请单时间段
    private List<AttBillTimeBucketExt> attBillTimeBuckets;
    /**
     * Logic cards; the demo evaluator groups them by supposed card point.
     */
    private List<LogicCardExt> logicCards;
    /**
     * Shift sessions; their times are resolved against the context's calculate date.
     */
    private List<ShiftSessionExt> shiftSessionExts;
    /**
     * Output slot, null until an implementation sets it.
     */
    private List<AttItemInstanceExt> attItemSpecExtList;

    public ExEvaluatorEvent() {
    }

    /**
     * Takes shift sessions before bill intervals, an order unlike the field order, so callers must
     * watch argument positions. The output list is left null.
     */
    public ExEvaluatorEvent(TieContextExt tieContextExt, List<ShiftSessionExt> shiftSessionExts,
                            List<AttBillTimeBucketExt> attBillTimeBuckets,
                            List<LogicCardExt> logicCards) {
        this.shiftSessionExts = shiftSessionExts;
        this.tieContextExt = tieContextExt;
        this.attBillTimeBuckets = attBillTimeBuckets;
        this.logicCards = logicCards;
    }

    public TieContextExt getTieContextExt() {
        return tieContextExt;
    }

    public void setTieContextExt(TieContextExt tieContextExt) {
        this.tieContextExt = tieContextExt;
    }

    public List<LogicCardExt> getLogicCards() {
        return logicCards;
    }

    public void setLogicCards(List<LogicCardExt> logicCards) {
        this.logicCards = logicCards;
    }

    public List<AttBillTimeBucketExt> getAttBillTimeBuckets() {
        return attBillTimeBuckets;
    }

    public void setAttBillTimeBuckets(List<AttBillTimeBucketExt> attBillTimeBuckets) {
        this.attBillTimeBuckets = attBillTimeBuckets;
    }

    public List<ShiftSessionExt> getShiftSessionExts() {
        return shiftSessionExts;
    }

    public void setShiftSessionExts(List<ShiftSessionExt> shiftSessionExts) {
        this.shiftSessionExts = shiftSessionExts;
    }

    public List<AttItemInstanceExt> getAttItemSpecExtList() {
        return attItemSpecExtList;
    }

    public void setAttItemSpecExtList(List<AttItemInstanceExt> attItemSpecExtList) {
        this.attItemSpecExtList = attItemSpecExtList;
    }
}
