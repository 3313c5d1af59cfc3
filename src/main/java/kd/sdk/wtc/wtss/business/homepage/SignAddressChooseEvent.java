/*
 * A handler picks one of two preset business columns by setting useColumn to a ChoosePreSetBiz
 * constant, and getColumn on that constant gives the column name. useColumn stays null if no
 * choice is made.
 */
package kd.sdk.wtc.wtss.business.homepage;

import kd.sdk.annotation.SdkPublic;

/**
 * 二开考勤地点 替换事件
 */
@SdkPublic
public class SignAddressChooseEvent {

    private ChoosePreSetBiz useColumn;


    /**
     * 从两个预设业务数据字段中选择一个
     */
    public enum ChoosePreSetBiz{
        PRESETBIZ1("presetbiz1"), PRESETBIZ2("presetbiz2");

        private String column;

        ChoosePreSetBiz(String column) {
            this.column = column;
        }

        public String getColumn() {
            return column;
        }

    }

    public ChoosePreSetBiz getUseColumn() {
        return useColumn;
    }

    public void setUseColumn(ChoosePreSetBiz useColumn) {
        this.useColumn = useColumn;
    }

}
