package kd.sdk.wtc.wtis;

import kd.sdk.annotation.SdkModule;
import kd.sdk.module.Module;

/**
 * SDK聚合包工时假勤集成服务
 */
@SdkModule(cloud = "wtc", app = "wtis", name = "kd.sdk.wtc.wtis", desc = "工时假勤集成服务")
public class SdkWtcWtisModule implements Module {
}
