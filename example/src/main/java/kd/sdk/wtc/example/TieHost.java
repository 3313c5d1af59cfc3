/*
 * Gives plain in-memory implementations of the calculation models that the base and attendance
 * plug-ins read: a context, a request, rosters with shifts built from sessions, item specs, time
 * buckets, bills, cards, conditions and person data. A caller builds a Context, adds specs and
 * rosters through the chaining spec and roster methods, and passes it into plug-in events. The
 * plug-in then looks specs up by bid and rosters by date, and creates item instances whose spec
 * comes from the same table. Shift and Session turn ISO times with reference-day codes into
 * absolute times and second counts, and Shift converts between seconds and days by its standard
 * hours. Many getters the host has no data for return null, zero or false.
 */
package kd.sdk.wtc.example;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.sdk.wtc.wtbs.common.access.ConditionDtoExt;
import kd.sdk.wtc.wtbs.common.enums.RefDateType;
import kd.sdk.wtc.wtes.business.tie.core.chain.PreLimitCondition;
import kd.sdk.wtc.wtes.business.tie.core.chain.TieContextExt;
import kd.sdk.wtc.wtes.business.tie.model.attfile.AttFileExt;
import kd.sdk.wtc.wtes.business.tie.model.attitem.AttItemInstanceExt;
import kd.sdk.wtc.wtes.business.tie.model.attitem.AttItemSpecExt;
import kd.sdk.wtc.wtes.business.tie.model.card.LogicCardExt;
import kd.sdk.wtc.wtes.business.tie.model.init.TieRequestExt;
import kd.sdk.wtc.wtes.business.tie.model.roster.DateTypeExt;
import kd.sdk.wtc.wtes.business.tie.model.roster.RosterExt;
import kd.sdk.wtc.wtes.business.tie.model.roster.RosterExtMap;
import kd.sdk.wtc.wtes.business.tie.model.roster.ShiftMiddleRuleExt;
import kd.sdk.wtc.wtes.business.tie.model.roster.ShiftSessionExt;
import kd.sdk.wtc.wtes.business.tie.model.roster.ShiftSpecExt;
import kd.sdk.wtc.wtes.business.tie.model.timebucket.AttBillTimeBucketExt;
import kd.sdk.wtc.wtes.business.tie.model.timebucket.TimeBucketExt;

/**
 * The host's plain implementations of the calculation models the wtbs and wtes plug-ins read.
 * Times are given as ISO strings ("2026-10-01T09:00", "09:00").
 */
public class TieHost {

    /**
     * Date attribute ids the host gives to roster days.
     */
    public static final long HOLIDAY = 1220227377297100800L;
    /**
     * A Roster passes one of these ids out through getDateAttributeId; WtesJobs.context takes one
     * for the calculation day and one for the next day.
     */
    public static final long WORKDAY = 1220227377297100801L;

    /**
     * Calculation context over the host's item spec table (by bid) and rosters (by date).
     */
    public static class Context implements TieContextExt, RosterExtMap {
        private final long attPersonId;
        private final long attFileBoId;
        private final LocalDate calculateDate;
        /**
         * Keyed by each spec's bid, so adding a second spec with the same bid replaces the first.
         */
        private final Map<Long, AttItemSpecExt> specs = new HashMap<>();
        /**
         * One roster per date; adding another roster for a date already present replaces the
         * earlier one.
         */
        private final Map<LocalDate, RosterExt> rosters = new HashMap<>();
        /**
         * Starts empty and is handed out by reference through getInitMap, so whatever a caller
         * puts in it stays in this context.
         */
        private final Map<String, Object> initMap = new HashMap<>();

        public Context(long attPersonId, long attFileBoId, LocalDate calculateDate) {
            this.attPersonId = attPersonId;
            this.attFileBoId = attFileBoId;
            this.calculateDate = calculateDate;
        }

        /**
         * Registers the spec under its bid and returns this context, so specs and rosters can be
         * added in one chained expression.
         */
        public Context spec(AttItemSpecExt spec) {
            specs.put(spec.getBid(), spec);
            return this;
        }

        /**
         * Registers the roster under its own roster date and returns this context for chaining.
         */
        public Context roster(RosterExt roster) {
            rosters.put(roster.getRosterDate(), roster);
            return this;
        }

        public LocalDate getCalculateDate() {
            return calculateDate;
        }

        public long getAttPersonId() {
            return attPersonId;
        }

        public long getAttFileBoId() {
            return attFileBoId;
        }

        /**
         * The time type is treated as a bid and the date is ignored, so one spec holds for every
         * day; a bid that was never added gives null.
         */
        public AttItemSpecExt getAttItemSpecExt(Long timeType, LocalDate date) {
            return specs.get(timeType);
        }

        /**
         * Null for a date with no roster; WtesJobs.ex reads the calculation date's roster and goes
         * straight on to its shift, so that roster must have been added.
         */
        public RosterExt getRosterExt(LocalDate date) {
            return rosters.get(date);
        }

        /**
         * The context is also its own RosterExtMap: getRosterSpecMap returns this, and getByDate
         * answers exactly as getRosterExt does.
         */
        public RosterExt getByDate(LocalDate date) {
            return getRosterExt(date);
        }

        public RosterExtMap getRosterSpecMap() {
            return this;
        }

        public Map<String, Object> getInitMap() {
            return initMap;
        }

        /**
         * The item's value and seconds are the hours and minutes given, as seconds.
         */
        public AttItemInstanceExt genAttItemInstanceExt(Long timeType, BigDecimal day, BigDecimal hour,
                                                        BigDecimal minute) {
            // Example: hour 1.5 and minute 30 give 1.5 × 3600 + 30 × 60 = 5400 + 1800 = 7200
            // seconds. The same seconds value fills both seconds positions of the instance, day is
            // passed on unchanged, and the spec is the one registered under the time type (null if
            // none).
            BigDecimal seconds = hour.multiply(BigDecimal.valueOf(3600)).add(minute.multiply(BigDecimal.valueOf(60)));
            return new AttItemInstanceExt(getAttItemSpecExt(timeType, calculateDate), seconds, day, seconds);
        }

        /**
         * This host keeps no attendance file table and no init extension.
         */
        public AttFileExt getByAttPersonIdAndDate(long attPersonId, LocalDate date) {
            return null;
        }

        public Object getExtInItData() {
            return null;
        }
    }

    /**
     * Holds the persons, files and date range exactly as given; the getters return the same list
     * objects passed to the constructor.
     */
    public static class Request implements TieRequestExt {
        private final List<Long> attFileBoIds;
        private final List<Long> attPersonIds;
        private final LocalDate startDate;
        private final LocalDate endDate;

        public Request(List<Long> attFileBoIds, List<Long> attPersonIds, LocalDate startDate, LocalDate endDate) {
            this.attFileBoIds = attFileBoIds;
            this.attPersonIds = attPersonIds;
            this.startDate = startDate;
            this.endDate = endDate;
        }

        public List<Long> getAttPersonIds() {
            return attPersonIds;
        }

        public LocalDate getStartDate() {
            return startDate;
        }

        public LocalDate getEndDate() {
            return endDate;
        }

        public List<Long> getAttFileBoIdList() {
            return attFileBoIds;
        }
    }

    /**
     * A roster day that carries only its date, date attribute and shift; date type, roster type
     * and holiday are null.
     */
    public static class Roster implements RosterExt {
        private final LocalDate date;
        private final Long dateAttributeId;
        private final ShiftSpecExt shift;

        public Roster(LocalDate date, Long dateAttributeId, ShiftSpecExt shift) {
            this.date = date;
            this.dateAttributeId = dateAttributeId;
            this.shift = shift;
        }

        /**
         * The id is the date's epoch day, e.g. 1970-01-02 gives 1, so two rosters of the same date
         * share an id.
         */
        public long getId() {
            return date.toEpochDay();
        }

        public LocalDate getRosterDate() {
            return date;
        }

        public DateTypeExt getDateType() {
            return null;
        }

        public Long getDateAttributeId() {
            return dateAttributeId;
        }

        public String getRosterType() {
            return null;
        }

        public String getHoliday() {
            return null;
        }

        public ShiftSpecExt getShiftSpec() {
            return shift;
        }
    }

    /**
     * A shift of so many standard hours a day with its sessions.
     */
    public static class Shift implements ShiftSpecExt {
        private final int standardHours;
        private final List<ShiftSessionExt> sessions;

        /**
         * Arrays.asList keeps the sessions in the order given and yields a fixed-size list;
         * passing no sessions makes the shift an off shift.
         */
        public Shift(int standardHours, ShiftSessionExt... sessions) {
            this.standardHours = standardHours;
            this.sessions = Arrays.asList(sessions);
        }

        /**
         * The divisor is standardHours × SECOND_OF_ONE_HOUR, computed as a long so the product
         * cannot overflow int. With 8 standard hours, 4 × SECOND_OF_ONE_HOUR seconds give 0.5
         * days, rounded half-up to DEFAULT_DIVIDE_SCALE places; standardHours of 0 makes the
         * divisor zero and the division throws ArithmeticException.
         */
        public BigDecimal secondsToDays(BigDecimal seconds) {
            return seconds.divide(BigDecimal.valueOf((long) standardHours * SECOND_OF_ONE_HOUR),
                    DEFAULT_DIVIDE_SCALE, RoundingMode.HALF_UP);
        }

        public BigDecimal daysToSecondDecimal(BigDecimal day) {
            // Inverse of secondsToDays but without rounding: with 8 standard hours, 0.5 days give
            // 4 × SECOND_OF_ONE_HOUR seconds.
            return day.multiply(BigDecimal.valueOf((long) standardHours * SECOND_OF_ONE_HOUR));
        }

        public String getShiftType() {
            return null;
        }

        public List<ShiftSessionExt> getShiftSession() {
            return sessions;
        }

        public boolean isOff() {
            // An empty session list marks the shift as off; the first- and last-session getters
            // below then throw IndexOutOfBoundsException, so they hold only when isOff is false.
            return sessions.isEmpty();
        }

        public boolean isOffNonPlan() {
            return false;
        }

        public String getFirstRefDateType() {
            // The first and last sessions are taken by list position, so the constructor's
            // argument order must run from earliest to latest for these four getters to mean the
            // shift's bounds.
            return sessions.get(0).getStartRefDateType();
        }

        public String getLastRefDateType() {
            return sessions.get(sessions.size() - 1).getEndRefDateType();
        }

        public LocalTime getEarliestShiftTime() {
            return sessions.get(0).getStartTime();
        }

        public LocalTime getLastShiftTime() {
            return sessions.get(sessions.size() - 1).getEndTime();
        }

        public List<ShiftSessionExt> getWorkSession() {
            // Every session counts as a work session; the same list is returned as
            // getShiftSession.
            return sessions;
        }

        public int getWorkTime() {
            // Sums each session's span: the 09:00-12:00 and 13:00-18:00 sessions used in WtesJobs
            // give 10800 + 18000 = 28800 seconds.
            return sessions.stream().mapToInt(ShiftSessionExt::getDurationInSeconds).sum();
        }

        public int getBreakTime() {
            return 0;
        }

        public int getOtTime() {
            return 0;
        }

        public int getShiftTime() {
            // Break and overtime are both zero here, so the shift time is the work time.
            return getWorkTime();
        }

        public BigDecimal getAllDayHour() {
            return BigDecimal.valueOf(standardHours);
        }

        public Integer getStandardTime() {
            // The standard hours are returned as a whole number of hours, the same figure
            // getAllDayHour gives as a BigDecimal.
            return standardHours;
        }

        public ShiftMiddleRuleExt getShiftMiddleRule() {
            return null;
        }
    }

    /**
     * A work session from a time on its reference day ("Q", "D", "C") to another.
     */
    public static class Session implements ShiftSessionExt {
        private final String startRef;
        private final LocalTime start;
        private final String endRef;
        private final LocalTime end;

        /**
         * LocalTime.parse accepts "09:00" or "09:00:30" and throws DateTimeParseException for
         * anything else; the reference codes are kept unchecked and are resolved through
         * RefDateType.of only when an absolute time is asked for.
         */
        public Session(String startRef, String start, String endRef, String end) {
            this.startRef = startRef;
            this.start = LocalTime.parse(start);
            this.endRef = endRef;
            this.end = LocalTime.parse(end);
        }

        public long getId() {
            // The id is the start's second of the day, e.g. 09:00 gives 32400, so two sessions
            // starting at the same time share an id.
            return start.toSecondOfDay();
        }

        public String getStartRefDateType() {
            return startRef;
        }

        public String getOutWorkType() {
            return "W";
        }

        public LocalTime getStartTime() {
            return start;
        }

        public boolean isRequiredPunchIn() {
            return true;
        }

        public String getEndRefDateType() {
            return endRef;
        }

        public LocalTime getEndTime() {
            return end;
        }

        public boolean isRequiredPunchOut() {
            return true;
        }

        public int getDurationInSeconds() {
            // Measures on an arbitrary base day; only the two codes' refIndex offsets matter. With
            // equal codes, 09:00-12:00 gives 10800 seconds, and an end earlier than the start on
            // the same reference day gives a negative count.
            LocalDate day = LocalDate.ofEpochDay(0);
            return (int) Duration.between(getAbsoluteShiftStartDate(day), getAbsoluteShiftEndDate(day)).getSeconds();
        }

        public LocalDateTime getAbsoluteShiftEndDate(LocalDate attDate) {
            // Moves the attendance date forward by the end code's refIndex days and puts the end
            // time on that day; the start is built the same way from the start code.
            return attDate.plusDays(RefDateType.of(endRef).refIndex).atTime(end);
        }

        public LocalDateTime getAbsoluteShiftStartDate(LocalDate attDate) {
            return attDate.plusDays(RefDateType.of(startRef).refIndex).atTime(start);
        }
    }

    /**
     * An item spec known only by id, bid and number: it counts as an original, persisted,
     * non-combined, non-salary item, its other attributes are null or zero, and getInstance
     * returns the spec itself.
     */
    public static class ItemSpec implements AttItemSpecExt {
        private final long id;
        private final long bid;
        private final String number;

        public ItemSpec(long id, long bid, String number) {
            this.id = id;
            this.bid = bid;
            this.number = number;
        }

        public Long getId() {
            return id;
        }

        public Long getBid() {
            return bid;
        }

        public String getNumber() {
            return number;
        }

        public String dataType() {
            return null;
        }

        public String itemType() {
            return null;
        }

        public String unit() {
            return null;
        }

        public int dataAccuracy() {
            return 0;
        }

        public String precisionTail() {
            return null;
        }

        public String getTransferType() {
            return null;
        }

        public long lastTermItemBid() {
            return 0;
        }

        public long lastYearItemBid() {
            return 0;
        }

        public boolean combo() {
            return false;
        }

        public List<Long> comboItemBids() {
            return Collections.emptyList();
        }

        public boolean salaryItem() {
            return false;
        }

        public boolean originalItem() {
            return true;
        }

        public boolean persistence() {
            return true;
        }

        public Object getInstance() {
            return this;
        }
    }

    /**
     * A bucket of the calculation date (date attribute 0).
     */
    public static class Bucket implements TimeBucketExt {
        private final LocalDateTime start;
        private final LocalDateTime end;

        public Bucket(String start, String end) {
            this.start = LocalDateTime.parse(start);
            this.end = LocalDateTime.parse(end);
        }

        public LocalDateTime getStartTime() {
            return start;
        }

        public LocalDateTime getEndTime() {
            return end;
        }

        public BigDecimal getTbSecond() {
            // Whole seconds from start to end, e.g. 2026-10-01T20:00 to 2026-10-02T02:00 gives
            // 21600; an end before the start gives a negative value.
            return BigDecimal.valueOf(Duration.between(start, end).getSeconds());
        }

        public Long getDateAttribute() {
            return 0L;
        }
    }

    /**
     * The bill id serves as both id and bill id, and the roster date is the start's date, so a
     * bill from 23:00 to 01:00 belongs to the day it starts.
     */
    public static class Bill implements AttBillTimeBucketExt {
        private final long id;
        private final String number;
        private final LocalDateTime start;
        private final LocalDateTime end;

        public Bill(long id, String number, String start, String end) {
            this.id = id;
            this.number = number;
            this.start = LocalDateTime.parse(start);
            this.end = LocalDateTime.parse(end);
        }

        public long getId() {
            return id;
        }

        public long getBillId() {
            return id;
        }

        public Long getCompenTypeId() {
            return null;
        }

        public String getNumber() {
            return number;
        }

        public String getBillTypeBig() {
            return null;
        }

        public long getBillType() {
            return 0;
        }

        public LocalDate getRosterDate() {
            return start.toLocalDate();
        }

        public LocalDateTime getStartTime() {
            return start;
        }

        public LocalDateTime getEndTime() {
            return end;
        }

        public long getAttPersonId() {
            return 0;
        }

        public int getCompenType() {
            return 0;
        }

        public String getBillNonPlan() {
            return null;
        }

        public Long getDuration() {
            // In milliseconds, unlike Bucket's seconds: 17:00-17:30 gives 1800000.
            return Duration.between(start, end).toMillis();
        }
    }

    /**
     * A card at its expected point and the point it counts at.
     */
    public static class Card implements LogicCardExt {
        private final long attPersonId;
        private final LocalDateTime supposed;
        private final LocalDateTime effective;

        /**
         * Both points are parsed from full ISO date-times; the card has no time zone and a time
         * difference of 0.
         */
        public Card(long attPersonId, String supposed, String effective) {
            this.attPersonId = attPersonId;
            this.supposed = LocalDateTime.parse(supposed);
            this.effective = LocalDateTime.parse(effective);
        }

        public long getAttPersonId() {
            return attPersonId;
        }

        public LocalDateTime getEffectiveCardPoint() {
            return effective;
        }

        public LocalDateTime getCardPointSupposed() {
            return supposed;
        }

        public Long getTimeZoneId() {
            return null;
        }

        public int getTimeDiff() {
            return 0;
        }
    }

    /**
     * A condition "param operators value" as the host converts it.
     */
    public static class Condition implements ConditionDtoExt {
        private final String param;
        private final String operators;
        private final String value;

        public Condition(String param, String operators, String value) {
            this.param = param;
            this.operators = operators;
            this.value = value;
        }

        /**
         * Every condition reports index 0, and its name and display parameter are the parameter
         * itself.
         */
        public Integer getIndex() {
            return 0;
        }

        public String getName() {
            return param;
        }

        public String getDisplayParam() {
            return param;
        }

        public String getParam() {
            return param;
        }

        public String getParamType() {
            return null;
        }

        public String getTarget() {
            return null;
        }

        public String getOperators() {
            return operators;
        }

        public String getValueType() {
            return null;
        }

        public String getDisplayValue() {
            return value;
        }

        public String getValue() {
            return value;
        }

        public String getObjectId() {
            return null;
        }

        public String getObjectNumber() {
            return null;
        }

        public String getDateFormat() {
            return null;
        }

        public String getValueDataType() {
            return null;
        }

        public String getValueDateFormat() {
            return null;
        }

        @Override
        public String toString() {
            // Gives e.g. "age >= 30", the text WtbsJobs prints for its limit condition.
            return param + " " + operators + " " + value;
        }
    }

    /**
     * The person data limit conditions are checked against; what the host does not hold is null.
     */
    public static class Person implements PreLimitCondition {
        /**
         * Boxed so that either value can be null when the host does not hold it; the other person
         * data is always null.
         */
        private final Long gender;
        private final Integer age;

        public Person(Long gender, Integer age) {
            this.gender = gender;
            this.age = age;
        }

        public Long getGender() {
            return gender;
        }

        public Integer getAge() {
            return age;
        }

        public Date getBeginServiceDate() {
            return null;
        }

        public Date getEntryDate() {
            return null;
        }

        public Date getRegularDate() {
            return null;
        }

        public Long getLaborRelStatus() {
            return null;
        }

        public Long getJobLevel() {
            return null;
        }

        public Long getJobGrade() {
            return null;
        }

        public Long getObSeq() {
            return null;
        }

        public Long getWorkPlace() {
            return null;
        }

        public Long getDependencyType() {
            return null;
        }
    }
}
