/*
 * Mutable event given to afterOffShiftTakeCardRange when no take-card period is found. It carries
 * the person, match date, attendance file and shift as context, plus a start and end offset in
 * seconds that a plugin may replace through the setters, as CardMatchExPluginDemo does.
 */
package kd.sdk.wtc.wtpm.business.cardmatch;

import java.time.LocalDate;

import kd.sdk.annotation.SdkPublic;

@SdkPublic
public class OffShiftTakeCardRangeEvent {

    private long attPersonId;

    /**
     * LocalDate holds the match day without a time or zone.
     */
    private LocalDate matchDate;

    private long attFileBoId;

    private long shiftId;

    /**
     * Offsets are stored exactly as set, with no check that start stays below end or above zero;
     * shifting an offset of 600 back by 1200 gives -600.
     */
    private int rangeStartSecords;

    private int rangeEndSecords;

    /**
     * All six values are assigned unchanged; nothing is validated or defaulted.
     */
    public OffShiftTakeCardRangeEvent(long attPersonId, LocalDate matchDate, long attFileBoId, long shiftId,
                                      int rangeStartSecords, int rangeEndSecords) {
        this.attPersonId = attPersonId;
        this.matchDate = matchDate;
        this.attFileBoId = attFileBoId;
        this.shiftId = shiftId;
        this.rangeStartSecords = rangeStartSecords;
        this.rangeEndSecords = rangeEndSecords;
    }

    public long getAttPersonId() {
        return attPersonId;
    }

    public void setAttPersonId(long attPersonId) {
        this.attPersonId = attPersonId;
    }

    public LocalDate getMatchDate() {
        return matchDate;
    }

    public void setMatchDate(LocalDate matchDate) {
        this.matchDate = matchDate;
    }

    public long getAttFileBoId() {
        return attFileBoId;
    }

    public void setAttFileBoId(long attFileBoId) {
        this.attFileBoId = attFileBoId;
    }

    public long getShiftId() {
        return shiftId;
    }

    public void setShiftId(long shiftId) {
        this.shiftId = shiftId;
    }

    public int getRangeStartSecords() {
        return rangeStartSecords;
    }

    public void setRangeStartSecords(int rangeStartSecords) {
        this.rangeStartSecords = rangeStartSecords;
    }

    public int getRangeEndSecords() {
        return rangeEndSecords;
    }

    public void setRangeEndSecords(int rangeEndSecords) {
        this.rangeEndSecords = rangeEndSecords;
    }
}
