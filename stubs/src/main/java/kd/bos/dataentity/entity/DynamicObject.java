/*
 * Stand-in for the host platform's kd.bos.dataentity.entity.DynamicObject: a data entity held as a
 * map of properties. A dotted key such as "personid.name" is read through the referenced
 * DynamicObject; the primary key is the "id" property.
 */
package kd.bos.dataentity.entity;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

public class DynamicObject {

    private final Map<String, Object> properties = new LinkedHashMap<>();

    public Object get(String key) {
        int dot = key.indexOf('.');
        if (dot < 0) {
            return properties.get(key);
        }
        Object ref = properties.get(key.substring(0, dot));
        return ref instanceof DynamicObject ? ((DynamicObject) ref).get(key.substring(dot + 1)) : null;
    }

    public DynamicObject set(String key, Object value) {
        properties.put(key, value);
        return this;
    }

    public boolean containsProperty(String key) {
        return properties.containsKey(key);
    }

    public Object getPkValue() {
        return properties.get("id");
    }

    public long getLong(String key) {
        Object value = get(key);
        return value == null ? 0L : ((Number) value).longValue();
    }

    public String getString(String key) {
        Object value = get(key);
        return value == null ? null : value.toString();
    }

    public Date getDate(String key) {
        return (Date) get(key);
    }

    public DynamicObjectCollection getDynamicObjectCollection(String key) {
        return (DynamicObjectCollection) get(key);
    }

    @Override
    public String toString() {
        return properties.toString();
    }
}
