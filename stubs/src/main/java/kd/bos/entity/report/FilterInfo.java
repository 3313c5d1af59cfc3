/*
 * Stand-in for the host platform's kd.bos.entity.report.FilterInfo: the values a user entered in a
 * report's filter panel.
 */
package kd.bos.entity.report;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

public class FilterInfo {

    private final Map<String, FilterItemInfo> items = new LinkedHashMap<>();

    /**
     * Host side: sets one filter value.
     */
    public void addFilterItem(String propName, Object value) {
        items.put(propName, new FilterItemInfo(value));
    }

    public FilterItemInfo getFilterItem(String propName) {
        return items.get(propName);
    }

    public Date getDate(String propName) {
        FilterItemInfo item = items.get(propName);
        return item == null ? null : (Date) item.getValue();
    }
}
