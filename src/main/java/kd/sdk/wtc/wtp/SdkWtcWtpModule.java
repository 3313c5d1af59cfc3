/*
 * Registers the wtp attendance-rule module of cloud wtc with the SDK through its annotation.
 */
package kd.sdk.wtc.wtp;

import kd.sdk.annotation.SdkModule;
import kd.sdk.module.Module;

@SdkModule(cloud = "wtc",
        app = "wtp",
        name = "kd.sdk.wtc.wtp",
        desc = "工时假勤规则")
public class SdkWtcWtpModule implements Module {
}
