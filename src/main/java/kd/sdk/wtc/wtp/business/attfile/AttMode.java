/*
 * Maps the three punch modes to string codes and resolves a code back to its constant.
 */
package kd.sdk.wtc.wtp.business.attfile;

import kd.bos.exception.ErrorCode;
import kd.bos.exception.KDException;
import kd.sdk.annotation.SdkPublic;

/**
 * <p>
 * 定义考勤方式
 * </p>
 *
 */
@SdkPublic
public enum AttMode {
    /**
     * 多次卡
     */
    MULTI_PUNCH("1"),
    /**
     * 单次卡
     */
    SINGLE_PUNCH("2"),
    /**
     * 无卡
     */
    NO_PUNCH("3");

    public final String code;

    AttMode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Scans the values in declaration order, so of("2") returns SINGLE_PUNCH. An unknown or null
     * code throws KDException instead of returning null.
     */
    public static AttMode of(String code) {
        for (AttMode value : AttMode.values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        throw new KDException(new ErrorCode("AttMode.of", "不支持的考勤方式 " + code));
    }
}
