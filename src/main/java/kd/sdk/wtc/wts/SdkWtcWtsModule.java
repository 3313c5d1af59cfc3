package kd.sdk.wtc.wts;

import kd.sdk.annotation.SdkModule;
import kd.sdk.module.Module;

/**
 * 智能排班 模块
 */
@SdkModule(
        cloud = "wtc",
        app = "wts",
        name = "kd.sdk.wtc.wts",
        desc = "智能排班")
public class SdkWtcWtsModule implements Module {
}
