/*
 * Stand-in for the host platform's kd.bos.entity.datamodel.IDataModel: the data behind a form.
 */
package kd.bos.entity.datamodel;

import kd.bos.dataentity.entity.DynamicObject;

public interface IDataModel {

    DynamicObject getDataEntity();

    void setValue(String key, Object value);

    void setValue(String key, Object value, int rowIndex);

    Object getValue(String key);
}
