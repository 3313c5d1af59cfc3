/*
 * Sample VaTypeRenamePlugin that cancels the rename for one leave-type id and, for every other
 * type, proposes the current name with "-Test" appended.
 */
package kd.sdk.wtc.wtabm.business.quota;

/**
 * 休假类型扩展插件demo
 *
 */
public class VaTypeRenamePluginDemo implements VaTypeRenamePlugin {

    /**
     * 休假类型重命名
     *
     * @param event 休假类型重命名事件 {@link OnRenameVaTypeEvent}
     */
    @Override
    public void onRenameVaTypeName(OnRenameVaTypeEvent event) {
        // The cast assumes the primary key is a Long; any other key type throws
        // ClassCastException.
        long id = (Long) event.getVaTypeDyn().getPkValue();
        if (1427605358133642240L == id) {
            //id为1427605358133642240的假种不希望被使用，则取消
            event.setCancel(true);
        } else {
            //其他假种需要增加后缀"-Test"，修改假种名称
            event.overrideVaTypeName(event.getVaTypeDyn().getString("name") + "-Test");
        }
    }
}
