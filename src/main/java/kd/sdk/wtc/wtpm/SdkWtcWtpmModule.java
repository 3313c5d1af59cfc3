package kd.sdk.wtc.wtpm;

import kd.sdk.annotation.SdkModule;
import kd.sdk.module.Module;

/**
 * <p>
 * <b>【SDK】打卡管理SDK插件定义模块</b>
 * </p>
 */
@SdkModule(cloud = "wtc", app = "wtpm",
    name = "kd.sdk.wtc.wtpm",
    desc = "打卡管理")
public class SdkWtcWtpmModule implements Module {
}
