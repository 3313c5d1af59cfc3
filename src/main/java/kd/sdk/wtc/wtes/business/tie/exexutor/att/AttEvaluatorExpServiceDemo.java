/*
 * Demo attendance step extension that, when the calculation day or the following day matches a
 * fixed date attribute, turns each time bucket into an attendance item instance. It reads today's
 * and tomorrow's rosters from the context, clips each bucket at the next midnight, and converts
 * the remaining span to seconds and days. The resulting list replaces the event's item list. When
 * neither day matches, the method returns before setting anything.
 */
package kd.sdk.wtc.wtes.business.tie.exexutor.att;

import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.List;

import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.sdk.wtc.wtes.business.tie.core.chain.TieContextExt;
import kd.sdk.wtc.wtes.business.tie.model.attitem.AttItemInstanceExt;
import kd.sdk.wtc.wtes.business.tie.model.attitem.AttItemSpecExt;
import kd.sdk.wtc.wtes.business.tie.model.roster.RosterExt;
import kd.sdk.wtc.wtes.business.tie.model.roster.ShiftSpecExt;
import kd.sdk.wtc.wtes.business.tie.model.timebucket.TimeBucketExt;

public class AttEvaluatorExpServiceDemo extends AttEvaluatorExpServiceDefault{

    private static final Log LOG = LogFactory.getLog(AttEvaluatorExpServiceDemo.class);

    @Override
    public void onEvaluateAttendanceEnd(OnEvaluateAttendanceEndEvent endEvent) {
        TieContextExt tieContextExt = endEvent.getTieContextExt();
        LocalDate calculateDate = tieContextExt.getCalculateDate();
        // A fixed time-type id. The item spec looked up with it for the calculation date is shared
        // by every instance built below.
        Long bid = 1667665341460901888L;
        AttItemSpecExt attItemSpecExt = tieContextExt.getAttItemSpecExt(bid, calculateDate);
        RosterExt rosterExt = tieContextExt.getRosterExt(calculateDate);
        // Today's shift spec is used to convert seconds to days for every bucket, including parts
        // clipped into the next day.
        ShiftSpecExt shiftSpec = rosterExt.getShiftSpec();
        RosterExt nextDayRosterExt = tieContextExt.getRosterExt(calculateDate.plusDays(1));
        Long attrId = rosterExt.getDateAttributeId();
        Long nextDayAttrId = nextDayRosterExt.getDateAttributeId();
        // When neither day matches, the event's item list is left as it was, which is null if it
        // was built with the two-argument constructor.
        if(!isHoliday(nextDayAttrId) && !isHoliday(attrId)){
            return;
        }
        List<TimeBucketExt> timeBucketExtList = endEvent.getTimeBucketExtList();
        // The size is only a capacity hint, since skipped buckets add nothing.
        List<AttItemInstanceExt> itemInstanceExtList = Lists.newArrayListWithExpectedSize(timeBucketExtList.size());
        for(TimeBucketExt timeBucketExt : timeBucketExtList){
            LOG.info("timeBucketExt:{}, {}, {}", timeBucketExt.getStartTime(), timeBucketExt.getEndTime(), timeBucketExt.getDateAttribute());
            LocalDateTime startTime = timeBucketExt.getStartTime();
            LocalDateTime endTime = timeBucketExt.getEndTime();
            // 截取时段中落在节假日当天的部分
            if(!isHoliday(nextDayAttrId)){
                LocalDateTime nextDayStart = calculateDate.plusDays(1).atStartOfDay();
                endTime = min(endTime, nextDayStart);
            }
            // If today does not match, only the part from midnight on is kept. The same
            // 22:00–02:00 bucket then starts at 00:00. When both days match, the bucket is kept
            // whole.
            if(!isHoliday(attrId)){
                LocalDateTime nextDayStart = calculateDate.plusDays(1).atStartOfDay();
                startTime = max(startTime, nextDayStart);
            }
            // A bucket lying entirely on the excluded side ends up with start not before end, so
            // it is dropped.
            if(!startTime.isBefore(endTime)){
                continue;
            }
            long millis = Duration.between(startTime, endTime).toMillis();
            // Milliseconds become seconds at scale 6. For example, 7200000 ms gives 7200.000000
            // and 1500 ms gives 1.500000.
            BigDecimal secondDecimal = BigDecimal.valueOf(millis/1000D).setScale(6, RoundingMode.HALF_UP);
            BigDecimal dayDecimal = shiftSpec.secondsToDays(secondDecimal);
            // The same seconds value fills the second and fourth constructor arguments, and the
            // day value fills the third.
            AttItemInstanceExt instanceExt = new AttItemInstanceExt(attItemSpecExt,secondDecimal,dayDecimal,secondDecimal);
            itemInstanceExtList.add(instanceExt);
        }
        endEvent.setAttItemSpecExtList(itemInstanceExtList);
    }

    /**
     * Returns the latest of the given times. It needs at least one argument, because get() on an
     * empty stream throws.
     */
    private LocalDateTime max(LocalDateTime ... dateTimes){
        return Arrays.stream(dateTimes).max((d1, d2) -> {
            return d1.isAfter(d2) ? 1 : -1;
        }).get();
    }

    /**
     * Returns the earliest of the given times, with the same non-empty requirement as max.
     */
    private LocalDateTime min(LocalDateTime ... dateTimes){
        return Arrays.stream(dateTimes).min((d1, d2) -> {
            return d1.isAfter(d2) ? 1 : -1;
        }).get();
    }

    /**
     * Matches one fixed date attribute id. The day checks and the clipping above depend only on
     * this match.
     */
    private boolean isHoliday(long dateAttributeId){
        return dateAttributeId == 1220227377297100800L;
    }
}
