package kd.sdk.wtc.wtbs.common.enums;

import java.io.Serializable;

import kd.sdk.annotation.SdkPublic;

/**
 * description: 人员类型
 *
 *
 */
@SdkPublic
public enum UserModelType implements Serializable {
    /**
     * PERSON
     */
    PERSON,
    /**
     * CMP_PERSON
     */
    CMP_PERSON,
    /**
     * EMP_PERSON
     */
    EMP_PERSON,
    /**
     * DEP_PERSON
     */
    DEP_PERSON
}
