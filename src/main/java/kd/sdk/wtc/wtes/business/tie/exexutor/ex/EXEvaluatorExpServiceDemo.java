/*
 * Builds attendance item instances for the spans between paired card points, after removing the
 * time already covered by bills and shift sessions. extraTimeBucket collects the bill and
 * shift-session intervals, walks the sorted supposed card points two at a time, and builds one
 * interval per pair. It hands each interval to deductBillTime, which cuts out the overlaps and
 * turns every leftover piece into an item instance through attItemInstanceExt. The context is
 * stored in a field by extraTimeBucket and read by attItemInstanceExt, so the helpers depend on
 * extraTimeBucket having run first.
 */
package kd.sdk.wtc.wtes.business.tie.exexutor.ex;

import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Duration;
import java.time.LocalDateTime;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

import kd.sdk.wtc.wtes.business.tie.core.chain.TieContextExt;
import kd.sdk.wtc.wtes.business.tie.model.attitem.AttItemInstanceExt;
import kd.sdk.wtc.wtes.business.tie.model.attitem.AttItemSpecExt;
import kd.sdk.wtc.wtes.business.tie.model.card.LogicCardExt;
import kd.sdk.wtc.wtes.business.tie.model.roster.RosterExt;
import kd.sdk.wtc.wtes.business.tie.model.roster.ShiftSessionExt;
import kd.sdk.wtc.wtes.business.tie.model.roster.ShiftSpecExt;
import kd.sdk.wtc.wtes.business.tie.model.timebucket.AttBillTimeBucketExt;

public class EXEvaluatorExpServiceDemo implements ExEvaluatorExpService {

    /**
     * Set at the start of each extraTimeBucket call and read later by attItemInstanceExt for spec,
     * roster and calculate-date lookups.
     */
    private TieContextExt tieContextExt;

    @Override
    public void extraTimeBucket(ExEvaluatorEvent event) {

        tieContextExt = event.getTieContextExt();
        List<AttBillTimeBucketExt> attBillTimeBuckets = event.getAttBillTimeBuckets();
        List<LogicCardExt> logicCards = event.getLogicCards();
        List<ShiftSessionExt> shiftSessionExts = event.getShiftSessionExts();

        // Bills and shift sessions both go into this one list, so both are subtracted from each
        // card span. deductBillTime sorts this list in place on every call.
        List<ExSimpleTimeBucket> simpleTimeBuckets = Lists.newArrayListWithExpectedSize(attBillTimeBuckets.size() + shiftSessionExts.size());
        // 申请单集合
        for (AttBillTimeBucketExt bill : attBillTimeBuckets) {
            simpleTimeBuckets.add(new ExSimpleTimeBucket(bill.getStartTime(), bill.getEndTime()));
        }
        // 排班集合
        for (ShiftSessionExt sessionExt : shiftSessionExts) {
            // Session times are resolved to absolute date-times against the context's calculate
            // date.
            simpleTimeBuckets.add(new ExSimpleTimeBucket(sessionExt.getAbsoluteShiftStartDate(tieContextExt.getCalculateDate()), sessionExt.getAbsoluteShiftEndDate(tieContextExt.getCalculateDate())));
        }
        // 根据考勤点分组，并按时间正序
        Map<LocalDateTime, List<LogicCardExt>> cardPointMap = logicCards.stream().collect(Collectors.groupingBy(LogicCardExt::getCardPointSupposed));
        // Copying into a TreeMap orders the supposed card points ascending, so the index pairing
        // below follows time order.
        cardPointMap = new TreeMap<>(cardPointMap);
        List<LocalDateTime> cardPointSupposedList = Lists.newArrayList(cardPointMap.keySet());
        // 扣除时间、计算时长
        List<AttItemInstanceExt> res = Lists.newArrayList();
        // Keys are paired as (0,1), (2,3) and so on. With an odd number of keys, the last one is
        // left unpaired and yields nothing.
        for (int i = 0; (i + 1) < cardPointSupposedList.size(); i += 2) {
            LocalDateTime startCardPoint = cardPointSupposedList.get(i);
            // Only the first card in each group supplies the effective point.
            LocalDateTime startEffectiveCardPoint = cardPointMap.get(startCardPoint).size() > 0 ? cardPointMap.get(startCardPoint).get(0).getEffectiveCardPoint() : null;
            LocalDateTime endCardPoint = cardPointSupposedList.get(i + 1);
            LocalDateTime endEffectiveCardPoint = cardPointMap.get(endCardPoint).size() > 0 ? cardPointMap.get(endCardPoint).get(0).getEffectiveCardPoint() : null;
            // The offsets run from supposed to effective in whole seconds. Example: start 09:00
            // supposed and 09:10 effective gives 600; end 18:00 supposed and 18:05 effective gives
            // 300.
            int startDuringSecond = calcDuringSecond(startCardPoint, startEffectiveCardPoint);
            int endDuringSecond = calcDuringSecond(endCardPoint, endEffectiveCardPoint);
            // When the start is later than the end offset, the supposed end moves out by the start
            // offset. In the example, 18:00 becomes 18:10, so the span is 09:10–18:10.
            if (startDuringSecond > endDuringSecond) {
                endCardPoint = endCardPoint.plusSeconds(startDuringSecond);
            }
            ExSimpleTimeBucket simpleTimeBucket = new ExSimpleTimeBucket(startEffectiveCardPoint, endCardPoint, endCardPoint);
            res.addAll(deductBillTime(simpleTimeBucket, simpleTimeBuckets));
        }
        event.setAttItemSpecExtList(res);
    }

    /**
     * A null bid falls back to a fixed item id. The spec and roster are both looked up for the
     * calculate date.
     */
    private AttItemInstanceExt attItemInstanceExt(Long bid, ExSimpleTimeBucket simpleTimeBucket) {
        if (bid == null) {
            bid = 1803646758346039296L;
        }
        AttItemSpecExt attItemSpecExt = tieContextExt.getAttItemSpecExt(bid, tieContextExt.getCalculateDate());
        RosterExt rosterExt = tieContextExt.getRosterExt(tieContextExt.getCalculateDate());
        ShiftSpecExt shiftSpec = rosterExt.getShiftSpec();

        //计算时长
        long millis = Duration.between(simpleTimeBucket.getStartTime(), simpleTimeBucket.getEndTime()).toMillis();
        // Milliseconds become seconds with six decimal places, rounded half-up. Example: 3h30m is
        // 12600000 ms, which gives 12600.000000. The day value comes from the roster's shift spec.
        BigDecimal secondDecimal = BigDecimal.valueOf(millis / 1000.0).setScale(6, RoundingMode.HALF_UP);
        BigDecimal dayDecimal = shiftSpec.secondsToDays(secondDecimal);

        return new AttItemInstanceExt(attItemSpecExt, secondDecimal, dayDecimal, secondDecimal);
    }

    /**
     * 计算相差秒
     *
     * @param beginDate
     * @param endDate
     * @return int
     */
    private int calcDuringSecond(LocalDateTime beginDate, LocalDateTime endDate) {
        // The millisecond difference is truncated toward zero to whole seconds and is negative
        // when endDate precedes beginDate. Example: 08:00 to 08:05:30 gives 330.
        return (int) Duration.between(beginDate, endDate).toMillis() / 1000;
    }

    /**
     * 扣除已产生的单据的时间
     *
     * @param simpleTimeBucket
     * @param simpleTimeBuckets
     */
    private List<AttItemInstanceExt> deductBillTime(ExSimpleTimeBucket simpleTimeBucket, List<ExSimpleTimeBucket> simpleTimeBuckets) {
        // The incoming bucket is mutated in place as each overlapping interval is cut from it. The
        // list returned holds the pieces that remain.
        List<AttItemInstanceExt> res = Lists.newArrayList();
        //1.排序
        simpleTimeBuckets.sort(Comparator.comparing(ExSimpleTimeBucket::getStartTime));
        for (ExSimpleTimeBucket timeBucket : simpleTimeBuckets) {
            // The bucket overlaps the start of this bill, so its end is cut back to the bill
            // start. An end equal to the bill's end is cut the same way.
            if (simpleTimeBucket.getStartTime().compareTo(timeBucket.getStartTime()) < 0 && simpleTimeBucket.getEndTime().compareTo(timeBucket.getStartTime()) > 0 && simpleTimeBucket.getEndTime().compareTo(timeBucket.getEndTime()) <= 0) {
                simpleTimeBucket.setEndTime(timeBucket.getStartTime());
            } else if (simpleTimeBucket.getStartTime().compareTo(timeBucket.getStartTime()) >= 0 && simpleTimeBucket.getEndTime().compareTo(timeBucket.getEndTime()) > 0 && simpleTimeBucket.getStartTime().compareTo(timeBucket.getEndTime()) < 0) {
                simpleTimeBucket.setStartTime(timeBucket.getEndTime());
            } else if (simpleTimeBucket.getStartTime().compareTo(timeBucket.getStartTime()) < 0 && simpleTimeBucket.getEndTime().compareTo(timeBucket.getEndTime()) > 0) {
                ExSimpleTimeBucket simpleTimeBucketTemp = new ExSimpleTimeBucket(simpleTimeBucket.getStartTime(), simpleTimeBucket.getEndTime(), simpleTimeBucket.getCardPointSupposed());
                simpleTimeBucketTemp.setEndTime(timeBucket.getStartTime());
                res.add(attItemInstanceExt(null, simpleTimeBucketTemp));
                //继续判断是否还有申请单
                simpleTimeBucket.setStartTime(timeBucket.getEndTime());
            } else if (simpleTimeBucket.getStartTime().compareTo(timeBucket.getEndTime()) <= 0 && simpleTimeBucket.getEndTime().compareTo(timeBucket.getStartTime()) >= 0) {
                // The bucket lies inside a bill, so nothing is left and nothing is emitted for
                // it.
                if (simpleTimeBucket.getStartTime().compareTo(timeBucket.getStartTime()) >= 0 && simpleTimeBucket.getEndTime().compareTo(timeBucket.getEndTime()) <= 0) {
                    simpleTimeBucket = null;
                    break;
                }
            }
        }
        // Whatever is left after all intervals have been checked becomes one final item.
        if (simpleTimeBucket != null) {
            res.add(attItemInstanceExt(null, simpleTimeBucket));
        }
        return res;
    }


    /**
     * A mutable start/end interval used for both the subtracted intervals and the card spans being
     * trimmed.
     */
    private static class ExSimpleTimeBucket {
        private LocalDateTime startTime;

        private LocalDateTime endTime;

        /**
         * Set only through the three-argument constructor. Card spans carry their end card point
         * here.
         */
        private LocalDateTime cardPointSupposed;

        private ExSimpleTimeBucket(LocalDateTime startTime, LocalDateTime endTime) {
            this.startTime = startTime;
            this.endTime = endTime;
        }

        private ExSimpleTimeBucket(LocalDateTime startTime, LocalDateTime endTime, LocalDateTime cardPointSupposed) {
            this.startTime = startTime;
            this.endTime = endTime;
            this.cardPointSupposed = cardPointSupposed;
        }

        private LocalDateTime getStartTime() {
            return startTime;
        }

        private void setStartTime(LocalDateTime startTime) {
            this.startTime = startTime;
        }

        private LocalDateTime getEndTime() {
            return endTime;
        }

        private void setEndTime(LocalDateTime endTime) {
            this.endTime = endTime;
        }

        private LocalDateTime getCardPointSupposed() {
            return cardPointSupposed;
        }

        private void setCardPointSupposed(LocalDateTime cardPointSupposed) {
            this.cardPointSupposed = cardPointSupposed;
        }
    }
}
