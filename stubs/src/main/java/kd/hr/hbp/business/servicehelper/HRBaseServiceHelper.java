/*
 * Stand-in for the host platform's kd.hr.hbp.business.servicehelper.HRBaseServiceHelper: queries
 * one entity of the in-memory store behind BusinessDataServiceHelper. queryDataSet projects the
 * select list ("a", "a.b", "a alias") into named columns, a referenced object becoming its key.
 */
package kd.hr.hbp.business.servicehelper;

import java.util.ArrayList;
import java.util.List;

import kd.bos.algo.DataSet;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;

public class HRBaseServiceHelper {

    private final String entityName;

    public HRBaseServiceHelper(String entityName) {
        this.entityName = entityName;
    }

    public int count(String entityName, QFilter[] filters) {
        return BusinessDataServiceHelper.query(entityName, filters, null).size();
    }

    /**
     * This stub ignores selectProperties and returns the stored objects whole, while the platform
     * returns only the selected properties.
     */
    public DynamicObjectCollection queryOriginalCollection(String selectProperties, QFilter[] filters) {
        return new DynamicObjectCollection(BusinessDataServiceHelper.query(entityName, filters, null));
    }

    public DataSet queryDataSet(String algoKey, String selectFields, QFilter[] filters, String orderBy) {
        List<String> paths = new ArrayList<>();
        List<String> columns = new ArrayList<>();
        for (String item : selectFields.split(",")) {
            String[] parts = item.trim().split("\\s+");
            paths.add(parts[0]);
            columns.add(parts[parts.length - 1]);
        }
        List<Object[]> rows = new ArrayList<>();
        for (DynamicObject row : BusinessDataServiceHelper.query(entityName, filters, orderBy)) {
            Object[] values = new Object[paths.size()];
            for (int i = 0; i < values.length; i++) {
                Object value = row.get(paths.get(i));
                values[i] = value instanceof DynamicObject ? ((DynamicObject) value).getPkValue() : value;
            }
            rows.add(values);
        }
        return new DataSet(columns, rows);
    }
}
