/*
 * Lets callers resolve a bid to its TimeSeqBoExt for later day lookups.
 */
package kd.sdk.wtc.wtbs.timeseq;

public interface TimeSeqVersionMapExt {

    TimeSeqBoExt getTimSeqBoExt(Long bId);
}
