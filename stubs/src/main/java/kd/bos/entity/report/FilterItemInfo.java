/*
 * Stand-in for the host platform's kd.bos.entity.report.FilterItemInfo: one named value of a
 * report's filter panel.
 */
package kd.bos.entity.report;

public class FilterItemInfo {

    private final Object value;

    public FilterItemInfo(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
