/*
 * Distinguishes two kinds of attendance item submission.
 */
package kd.sdk.wtc.wtbs.common.enums;

/**
 * description: 考勤项报送类型
 *
 *
 */
public enum WTCApplyType {
    SELF, OTHER
}
