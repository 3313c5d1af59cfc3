package kd.sdk.wtc.wtss;

import kd.sdk.annotation.SdkModule;
import kd.sdk.module.Module;

/**
 * 假勤自助服务 模块
 */
@SdkModule(cloud = "wtc",app = "wtss",name = "kd.sdk.wtc.wtss",desc = "假勤自助服务")
public class SdkWtcWtssModule implements Module{
}
