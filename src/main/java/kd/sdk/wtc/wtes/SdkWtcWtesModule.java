package kd.sdk.wtc.wtes;

import kd.sdk.annotation.SdkModule;
import kd.sdk.module.Module;

/**
 * description: WTES 模块
 *
 *
 */
@SdkModule(
        cloud = "wtc",
        app = "wtes",
        name = "kd.sdk.wtc.wtes",
        desc = "考勤核算"
)
public class SdkWtcWtesModule implements Module {
}
