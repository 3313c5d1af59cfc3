/*
 * Stand-in for the host platform's kd.bos.algo.GroupbyDataSet: groups the rows of a DataSet by the
 * given columns; finish() gives one row per group with the group columns and each requested sum as
 * a BigDecimal (a null value counts as zero).
 */
package kd.bos.algo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GroupbyDataSet {

    private final DataSet source;
    private final String[] groupFields;
    private final List<String[]> sums = new ArrayList<>();

    GroupbyDataSet(DataSet source, String[] groupFields) {
        this.source = source;
        this.groupFields = groupFields;
    }

    public GroupbyDataSet sum(String field, String alias) {
        sums.add(new String[]{field, alias});
        return this;
    }

    public DataSet finish() {
        Map<List<Object>, BigDecimal[]> groups = new LinkedHashMap<>();
        for (Row row : source) {
            Object[] key = new Object[groupFields.length];
            for (int i = 0; i < key.length; i++) {
                key[i] = row.get(groupFields[i]);
            }
            BigDecimal[] totals = groups.computeIfAbsent(Arrays.asList(key), k -> {
                BigDecimal[] zeros = new BigDecimal[sums.size()];
                Arrays.fill(zeros, BigDecimal.ZERO);
                return zeros;
            });
            for (int i = 0; i < totals.length; i++) {
                Object value = row.get(sums.get(i)[0]);
                if (value != null) {
                    totals[i] = totals[i].add(new BigDecimal(value.toString()));
                }
            }
        }
        List<String> columns = new ArrayList<>(Arrays.asList(groupFields));
        sums.forEach(sum -> columns.add(sum[1]));
        List<Object[]> rows = new ArrayList<>();
        groups.forEach((key, totals) -> {
            List<Object> values = new ArrayList<>(key);
            values.addAll(Arrays.asList(totals));
            rows.add(values.toArray());
        });
        return new DataSet(columns, rows);
    }
}
