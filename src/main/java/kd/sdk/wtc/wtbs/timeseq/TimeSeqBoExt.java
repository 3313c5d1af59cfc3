/*
 * Lets callers fetch an untyped version object for one calendar day.
 */
package kd.sdk.wtc.wtbs.timeseq;

import java.time.LocalDate;

public interface TimeSeqBoExt {

    Object getVersionByDay(LocalDate day);
}
