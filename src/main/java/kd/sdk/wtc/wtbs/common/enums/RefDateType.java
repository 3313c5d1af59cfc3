/*
 * Maps the short codes used for reference-day calculation to enum constants, each carrying an
 * integer offset; of resolves a code back to its constant.
 */
package kd.sdk.wtc.wtbs.common.enums;

import kd.sdk.annotation.SdkPublic;

/**
 * description: RefDateCalDay对应枚举
 *
 *
 */
@SdkPublic
public enum RefDateType {
    /**
     * refIndex is the day offset from the reference day: TODAY is 0, NEXT_DAY is +1 and PREV_DAY
     * is -1.
     */
    TODAY("D", 0), NEXT_DAY("C", 1), PREV_DAY("Q", -1);

    public final String code;
    public final int refIndex;

    private RefDateType(String code, int refIndex) {
        this.code = code;
        this.refIndex = refIndex;
    }

    /**
     * 通过实际code获取对于枚举属性值
     *
     * @param code 实际code值
     * @return RefDateType实例
     */
    public static RefDateType of(String code) {
        // Linear scan of values() that returns the first constant whose code matches; codes here
        // are distinct, so at most one matches.
        for (RefDateType refDateType : RefDateType.values()) {
            if (refDateType.code.equals(code)) {
                return refDateType;
            }
        }
        // Reached for an unknown code or a null argument, since equals(null) is false.
        return null;
    }
}
