/*
 * Defines seven hooks, one after each quota generation step, and each receives the
 * AfterQteGenQTEvent for that step. Every hook defaults to doing nothing, so an implementation
 * overrides only the steps it wants to change.
 */
package kd.sdk.wtc.wtes.business.qte.executor;

import kd.sdk.annotation.SdkPlugin;

/**
 * description: 定额核算生成定额步骤的扩展插件接口
 *
 *
 */
@SdkPlugin(name = "定额核算-定额核算生成步骤扩展插件")
public interface QteGenQTExtPlugin {

    default void afterStandardGen(AfterQteGenQTEvent afterQteGenQTEvent) { }

    default void afterUseGen(AfterQteGenQTEvent afterQteGenQTEvent) { }

    default void afterInOutGen(AfterQteGenQTEvent afterQteGenQTEvent) { }

    default void afterQualificationGen(AfterQteGenQTEvent afterQteGenQTEvent) { }

    default void afterUseQlGen(AfterQteGenQTEvent afterQteGenQTEvent) { }

    default void afterOverdrawGen(AfterQteGenQTEvent afterQteGenQTEvent) { }

    default void afterOverdrawQlGen(AfterQteGenQTEvent afterQteGenQTEvent) { }
}
