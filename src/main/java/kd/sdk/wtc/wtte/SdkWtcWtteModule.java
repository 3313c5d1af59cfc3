/*
 * Declares an empty Module whose SdkModule annotation supplies cloud wtc, app wtte and the package
 * name.
 */
package kd.sdk.wtc.wtte;

import kd.sdk.annotation.SdkModule;
import kd.sdk.module.Module;

@SdkModule(
        cloud = "wtc",
        app = "wtte",
        name = "kd.sdk.wtc.wtte",
        desc = "考勤核算"
)

public class SdkWtcWtteModule implements Module {
}
