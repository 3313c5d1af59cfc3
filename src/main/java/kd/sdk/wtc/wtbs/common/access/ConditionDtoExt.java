package kd.sdk.wtc.wtbs.common.access;

import java.io.Serializable;

import kd.sdk.annotation.SdkPublic;

/**
 * 条件信息
 */
@SdkPublic
public interface ConditionDtoExt extends Serializable {

    /**
     * 顺序号
     *
     * @return
     */
    Integer getIndex();

    /**
     * 名称
     *
     * @return
     */
    String getName();

    /**
     * 显示参数
     *
     * @return
     */
    String getDisplayParam();

    /**
     * 参数
     * @return
     */
    String getParam();

    /**
     * 参数类型
     * @return
     */
    String getParamType();

    /**
     * 目标对象
     * @return
     */
    String getTarget();

    /**
     * 操作符
     * @return
     */
    String getOperators();

    /**
     * 参数值类型
     * @return
     */
    String getValueType();

    /**
     * 显示值
     * @return
     */
    String getDisplayValue();


    /**
     * 值
     * @return
     */
    String getValue();

    /**
     * 对象id
     * @return
     */
    String getObjectId();

    /**
     * 对象编码
     * @return
     */
    String getObjectNumber();

    /**
     * 日期格式
     * @return
     */
    String getDateFormat();

    /**
     * 值类型（值数据类型），参数类型+操作符确定值数据类型
     * @return
     */
    String getValueDataType();

    /**
     * 值日期格式
     * @return
     */
    String getValueDateFormat();
}
