/*
 * Four attendance business bill types used as plain enum constants.
 */
package kd.sdk.wtc.wtbs.common.enums;

/**
 * description: 考勤业务单据类型
 *
 *
 */
public enum WTCBillType {
    VA, OT, BU, SU
}
