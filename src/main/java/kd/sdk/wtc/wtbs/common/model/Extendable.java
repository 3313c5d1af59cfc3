package kd.sdk.wtc.wtbs.common.model;

import java.util.Map;

import kd.sdk.annotation.SdkPublic;

/**
 * 可扩展类
 *
 *
 */
@SdkPublic
public interface Extendable {
    /**
     * 获取扩展属性
     *
     * @return 扩展属性
     */
    Map<String, Object> getExtAttributes();

    /**
     * 获取单个扩展属性
     *
     * @param key 键
     *
     * @return 值
     * @param <T> 值类型
     */
    <T> T getExtAttribute(String key);

    /**
     * 设置扩展属性
     *
     * @param key   键
     * @param value 值
     */
    void setExtAttribute(String key, Object value);
}
