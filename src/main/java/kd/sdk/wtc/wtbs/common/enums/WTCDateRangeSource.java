/*
 * Names the source tables that date-range data can come from.
 */
package kd.sdk.wtc.wtbs.common.enums;

import kd.sdk.annotation.SdkPublic;

/**
 * description: 日期范围数据来源表

 */
@SdkPublic
public enum WTCDateRangeSource {
    IDP, VP, TP, OTP, EX
}
