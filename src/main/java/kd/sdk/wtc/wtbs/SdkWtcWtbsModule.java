/*
 * Registers the working-hours and attendance basic-service SDK module under the wtc cloud.
 */
package kd.sdk.wtc.wtbs;

import kd.sdk.annotation.SdkModule;
import kd.sdk.module.Module;

@SdkModule(cloud = "wtc", app = "wtbs", name = "kd.sdk.wtc.wtbs", desc = "工时假勤基础服务")
public class SdkWtcWtbsModule implements Module {
}
