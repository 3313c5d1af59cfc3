/*
 * Stand-in for the host platform's kd.bos.algo.DataSet: named columns over rows held in memory.
 */
package kd.bos.algo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DataSet implements Iterable<Row> {

    final List<String> columns;
    final List<Object[]> rows;

    public DataSet(List<String> columns, List<Object[]> rows) {
        this.columns = columns;
        this.rows = rows;
    }

    @Override
    public Iterator<Row> iterator() {
        Iterator<Object[]> values = rows.iterator();
        return new Iterator<Row>() {
            @Override
            public boolean hasNext() {
                return values.hasNext();
            }

            @Override
            public Row next() {
                return new Row(columns, values.next());
            }
        };
    }

    public DataSet distinct() {
        Map<List<Object>, Object[]> unique = new LinkedHashMap<>();
        for (Object[] row : rows) {
            unique.putIfAbsent(Arrays.asList(row), row);
        }
        return new DataSet(columns, new ArrayList<>(unique.values()));
    }

    public GroupbyDataSet groupBy(String... groupFields) {
        return new GroupbyDataSet(this, groupFields);
    }
}
