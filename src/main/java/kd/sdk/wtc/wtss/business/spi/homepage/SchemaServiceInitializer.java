/*
 * Static slot read by WtssHomepageService.get; null until something assigns it.
 */
package kd.sdk.wtc.wtss.business.spi.homepage;

import kd.sdk.annotation.SdkInternal;

/**
 * spi服务初始化器
 *
 */
@SdkInternal
public class SchemaServiceInitializer {
    public static WtssHomepageService schemaService;
}
