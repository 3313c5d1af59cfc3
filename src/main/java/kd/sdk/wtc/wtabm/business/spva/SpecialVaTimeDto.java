/*
 * Immutable start and end pair for one generated sub-entry of a special leave, returned in lists
 * by SpecialVaExpService.createSubEntry. The constructor rejects null bounds and an end before the
 * start, so every instance holds a non-null, ordered interval.
 */
package kd.sdk.wtc.wtabm.business.spva;

import java.time.LocalDateTime;
import java.util.Objects;

import kd.sdk.annotation.SdkPublic;

/**
 * 特殊假休假子分录实体传输
 *
 */
@SdkPublic
public class SpecialVaTimeDto {

    private final LocalDateTime startDateTime;
    private final LocalDateTime endDateTime;

    /**
     * Constructor
     *
     * @param startDateTime start time value
     * @param endDateTime   end time value
     * @throws NullPointerException     参数为null其中之一,抛出异常
     * @throws IllegalArgumentException endDateTime不能小于startDateTime，抛出异常
     */
    public SpecialVaTimeDto(LocalDateTime startDateTime, LocalDateTime endDateTime) {
        Objects.requireNonNull(startDateTime, "startDateTime could not be null");
        Objects.requireNonNull(endDateTime, "endDateTime could not be null");
        // isBefore is strict. A start of 09:00 with an end of 09:00 passes, giving a zero-length
        // interval, while an end of 08:59 throws.
        if (endDateTime.isBefore(startDateTime)) {
            throw new IllegalArgumentException("endDateTime could not before startDateTime");
        }
        this.startDateTime = startDateTime;
        this.endDateTime = endDateTime;
    }

    /**
     * 开始时间
     *
     * @return 开始时间
     */
    public LocalDateTime getStartDateTime() {
        return startDateTime;
    }

    /**
     * 结束时间
     *
     * @return 结束时间
     */
    public LocalDateTime getEndDateTime() {
        return endDateTime;
    }

    @Override
    public String toString() {
        return "SpecialVaTimeDto{" +
                "startDateTime=" + startDateTime +
                ", endDateTime=" + endDateTime +
                '}';
    }
}
