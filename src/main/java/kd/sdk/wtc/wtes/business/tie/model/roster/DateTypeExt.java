/*
 * Date type with id, name and number.
 */
package kd.sdk.wtc.wtes.business.tie.model.roster;

/**
 * 日期类型，专指节假日、休息日
 */
public interface DateTypeExt {
    Long getId();

    String getName();

    String getNumber();
}
