/*
 * Base class giving each object its own mutable key-value bag for extension attributes, backed by
 * one HashMap shared by all three accessors.
 */
package kd.sdk.wtc.wtbs.common.model;

import java.util.HashMap;
import java.util.Map;

import kd.sdk.annotation.SdkPublic;

@SdkPublic
public abstract class AbstractExtendableObj implements Extendable {
    /**
     * A HashMap, so null keys and values are allowed and access is not synchronized.
     */
    private final Map<String, Object> extAttributes = new HashMap<>();

    public AbstractExtendableObj() {
    }

    @Override
    public Map<String, Object> getExtAttributes() {
        // Returns the live map, so edits made through it show up in getExtAttribute.
        return this.extAttributes;
    }

    @Override
    public <T> T getExtAttribute(String key) {
        // Unchecked cast; a missing key yields null, and a wrong T fails with ClassCastException
        // only at the caller's assignment.
        return (T) this.extAttributes.get(key);
    }

    @Override
    public void setExtAttribute(String key, Object value) {
        this.extAttributes.put(key, value);
    }
}
