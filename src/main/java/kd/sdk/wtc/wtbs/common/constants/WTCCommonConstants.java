package kd.sdk.wtc.wtbs.common.constants;

import kd.sdk.annotation.SdkPublic;

/**
 *
 * description: 定义常用常量（云ID与应用ID）
 *
 */
@SdkPublic
public interface WTCCommonConstants {

    /**
     * 云ID
     */
    String WTC_CLOUD_ID = "wtc";

    /**
     * 应用ID
     */
    String APP_ID_WTPM = "wtpm";

    /**
     * 应用ID
     */
    String APP_ID_WTABM = "wtabm";

    /**
     * 应用ID
     */
    String APP_ID_WTTE = "wtte";

    /**
     * 应用ID
     */
    String APP_ID_WTP = "wtp";

    /**
     * 应用ID
     */
    String APP_ID_WTBS = "wtbs";

    /**
     * 应用ID
     */
    String APP_ID_WTS = "wts";


}
