/*
 * Builds a parameterised selection and its argument array from the same ordered condition list, so
 * the nth ? pairs with the nth value.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * A selection built from conditions joined with AND, each with its value as a parameter.
 */
public class WhereClause {
    public final List<WhereCondition> conditions = new ArrayList<>();

    /**
     * For example, conditions (name, =) and (age, >) give "name = ? AND age > ?"; an empty list
     * gives an empty string.
     */
    public String selection() {
        StringBuilder sb = new StringBuilder();
        for (WhereCondition condition : conditions) {
            if (sb.length() > 0) {
                sb.append(" AND ");
            }
            sb.append(condition.column).append(' ').append(condition.operator).append(" ?");
        }
        return sb.toString();
    }

    public String[] selectionArgs() {
        String[] args = new String[conditions.size()];
        for (int i = 0; i < args.length; i++) {
            args[i] = conditions.get(i).value;
        }
        return args;
    }
}
