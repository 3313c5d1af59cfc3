/*
 * Registers the wtabm leave-management module of the wtc cloud with the SDK.
 */
package kd.sdk.wtc.wtabm;

import kd.sdk.annotation.SdkModule;
import kd.sdk.module.Module;

@SdkModule(
        cloud = "wtc"
        , app = "wtabm"
        , name = "kd.sdk.wtc.wtabm",
        desc = "休假管理"
)
public class SdkWtcWtabmModule implements Module {
}
