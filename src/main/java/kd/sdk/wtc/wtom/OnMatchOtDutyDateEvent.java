/*
 * Carries the list of overtime duty date parameters for a matching event. The list is null until
 * setOtDutyDateParams is called.
 */
package kd.sdk.wtc.wtom;

import java.util.List;

import kd.sdk.annotation.SdkPublic;

@SdkPublic
public class OnMatchOtDutyDateEvent {

    /**
     * Package-private rather than private, so classes in this package can reach it without the
     * accessors.
     */
    List<OtDutyDateParam> otDutyDateParams;

    public List<OtDutyDateParam> getOtDutyDateParams() {
        return otDutyDateParams;
    }

    public void setOtDutyDateParams(List<OtDutyDateParam> otDutyDateParams) {
        this.otDutyDateParams = otDutyDateParams;
    }
}
