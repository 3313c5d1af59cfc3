/*
 * Plugin hook that receives an OnRenameVaTypeEvent; its default body leaves the event's name and
 * cancel flag unchanged.
 */
package kd.sdk.wtc.wtabm.business.quota;

import kd.sdk.annotation.SdkPlugin;

@SdkPlugin(
        name = "额度假休假类型重命名扩展插件")
public interface VaTypeRenamePlugin {

    /**
     * 休假类型重命名
     *
     * @param args {@link OnRenameVaTypeEvent}
     */
    default void onRenameVaTypeName(OnRenameVaTypeEvent args) {
    }
}
