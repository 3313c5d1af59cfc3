/*
 * Time zone carrying a time difference and an optional id.
 */
package kd.sdk.wtc.wtes.business.tie.model.attfile;

public interface TimeZoneExt {
    int getTimeDiff();

    Long getTimeZoneId();
}
