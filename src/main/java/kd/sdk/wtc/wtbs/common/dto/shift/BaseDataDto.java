/*
 * Deprecated serializable holder of a single base data id, a primitive long that reads 0 until
 * set.
 */
package kd.sdk.wtc.wtbs.common.dto.shift;

import java.io.Serializable;

/**
 * 基础资料信息
 */
@Deprecated
public class BaseDataDto implements Serializable {

    private static final long serialVersionUID = -2415396483170927564L;

    /**
     * 基础资料id
     */
    private long id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
