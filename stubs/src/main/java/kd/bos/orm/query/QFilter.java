/*
 * Stand-in for the host platform's kd.bos.orm.query.QFilter: a condition "property cp value",
 * optionally joined with further conditions by and(). The in-memory data store uses matches() to
 * evaluate it against a row: a referenced DynamicObject compares by its primary key, numbers by
 * value and dates by time.
 */
package kd.bos.orm.query;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;

public class QFilter {

    private final String property;
    private final String cp;
    private final Object value;
    private final List<QFilter> ands = new ArrayList<>();

    public QFilter(String property, String cp, Object value) {
        this.property = property;
        this.cp = cp;
        this.value = value;
    }

    public QFilter and(String property, String cp, Object value) {
        return and(new QFilter(property, cp, value));
    }

    public QFilter and(QFilter filter) {
        ands.add(filter);
        return this;
    }

    /**
     * Evaluates this condition and every condition joined to it against one row.
     */
    public boolean matches(DynamicObject row) {
        Object actual = row.get(property);
        boolean match;
        switch (cp.trim().toLowerCase()) {
            case "=":
                match = compare(actual, value) == 0;
                break;
            case ">=":
                match = actual != null && compare(actual, value) >= 0;
                break;
            case "<=":
                match = actual != null && compare(actual, value) <= 0;
                break;
            case "in":
                match = false;
                for (Object candidate : (Collection<?>) value) {
                    match |= compare(actual, candidate) == 0;
                }
                break;
            default:
                throw new IllegalArgumentException("unsupported operator " + cp);
        }
        for (QFilter and : ands) {
            match &= and.matches(row);
        }
        return match;
    }

    /**
     * Orders two stored or filter values; null comes first.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static int compare(Object left, Object right) {
        Object a = normalize(left);
        Object b = normalize(right);
        if (a == null || b == null) {
            return a == b ? 0 : (a == null ? -1 : 1);
        }
        if (a.getClass() == b.getClass() && a instanceof Comparable) {
            return ((Comparable) a).compareTo(b);
        }
        return a.toString().compareTo(b.toString());
    }

    private static Object normalize(Object value) {
        if (value instanceof DynamicObject) {
            return normalize(((DynamicObject) value).getPkValue());
        }
        if (value instanceof Number) {
            return new BigDecimal(value.toString());
        }
        if (value instanceof Date) {
            return ((Date) value).getTime();
        }
        return value;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(property + " " + cp + " " + value);
        for (QFilter and : ands) {
            text.append(" AND ").append(and);
        }
        return text.toString();
    }
}
