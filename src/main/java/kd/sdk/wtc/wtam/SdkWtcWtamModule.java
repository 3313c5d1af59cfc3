package kd.sdk.wtc.wtam;

import kd.sdk.annotation.SdkModule;
import kd.sdk.module.Module;

/**
 * 出差管理 模块
 */
@SdkModule(
        cloud = "wtc",
        app = "wtam",
        name = "kd.sdk.wtc.wtam",
        desc = "出差管理")
public class SdkWtcWtamModule implements Module {
}
