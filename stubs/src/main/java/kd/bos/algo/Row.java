/*
 * Stand-in for the host platform's kd.bos.algo.Row: one row of a DataSet.
 */
package kd.bos.algo;

import java.util.List;

public class Row {

    private final List<String> columns;
    private final Object[] values;

    Row(List<String> columns, Object[] values) {
        this.columns = columns;
        this.values = values;
    }

    public Object get(String field) {
        int index = columns.indexOf(field);
        if (index < 0) {
            throw new IllegalArgumentException("no column " + field + " in " + columns);
        }
        return values[index];
    }

    public Long getLong(int index) {
        Object value = values[index];
        return value == null ? null : ((Number) value).longValue();
    }
}
