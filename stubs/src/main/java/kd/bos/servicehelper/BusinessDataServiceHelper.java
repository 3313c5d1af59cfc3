/*
 * Stand-in for the host platform's kd.bos.servicehelper.BusinessDataServiceHelper, together with
 * the database behind it: rows per entity name live in memory, put there by whoever plays the host
 * (the example or a test), and load() evaluates the filters, the order and the page over them.
 */
package kd.bos.servicehelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;

public class BusinessDataServiceHelper {

    private static final Map<String, List<DynamicObject>> STORE = new HashMap<>();

    /**
     * Host side: stores rows of an entity.
     */
    public static void put(String entityName, DynamicObject... rows) {
        STORE.computeIfAbsent(entityName, key -> new ArrayList<>()).addAll(Arrays.asList(rows));
    }

    /**
     * Host side: empties the store.
     */
    public static void clear() {
        STORE.clear();
    }

    /**
     * The rows of an entity that match every filter, in the order given as "field [asc|desc], ...".
     */
    public static List<DynamicObject> query(String entityName, QFilter[] filters, String orderBy) {
        List<DynamicObject> rows = STORE.getOrDefault(entityName, Collections.emptyList()).stream()
                .filter(row -> filters == null || Arrays.stream(filters).allMatch(filter -> filter.matches(row)))
                .collect(Collectors.toList());
        if (orderBy != null && !orderBy.trim().isEmpty()) {
            Comparator<DynamicObject> order = null;
            for (String item : orderBy.split(",")) {
                String[] parts = item.trim().split("\\s+");
                Comparator<DynamicObject> next = (a, b) -> QFilter.compare(a.get(parts[0]), b.get(parts[0]));
                if (parts.length > 1 && "desc".equalsIgnoreCase(parts[1])) {
                    next = next.reversed();
                }
                order = order == null ? next : order.thenComparing(next);
            }
            rows.sort(order);
        }
        return rows;
    }

    public static DynamicObject[] load(String entityName, String selectProperties, QFilter[] filters) {
        return query(entityName, filters, null).toArray(new DynamicObject[0]);
    }

    public static DynamicObject[] load(String entityName, String selectProperties, QFilter[] filters,
                                       String orderBy, int start, int limit) {
        return query(entityName, filters, orderBy).stream().skip(start).limit(limit)
                .toArray(DynamicObject[]::new);
    }
}
