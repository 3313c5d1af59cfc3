/*
 * Stand-in for the host platform's form data model: holds one data entity; a value with a row
 * index goes to that row of its "entryentity" collection.
 */
package kd.bos.entity.datamodel;

import kd.bos.dataentity.entity.DynamicObject;

public class DataModel implements IDataModel {

    private final DynamicObject dataEntity;

    public DataModel(DynamicObject dataEntity) {
        this.dataEntity = dataEntity;
    }

    @Override
    public DynamicObject getDataEntity() {
        return dataEntity;
    }

    @Override
    public void setValue(String key, Object value) {
        dataEntity.set(key, value);
    }

    @Override
    public void setValue(String key, Object value, int rowIndex) {
        dataEntity.getDynamicObjectCollection("entryentity").get(rowIndex).set(key, value);
    }

    @Override
    public Object getValue(String key) {
        return dataEntity.get(key);
    }
}
