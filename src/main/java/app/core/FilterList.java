/*
 * Holds filter conditions and turns them into a where clause joined by " AND ". A condition with
 * data contributes a "?" placeholder. getValues returns the non-null data values in list order, so
 * they line up one-to-one with those placeholders.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

import app.nativebridge.___8;

/**
 * Helper class to handle a list of filter conditions.
 */
public class FilterList {

    public List<LabeledTriple> conditions = new ArrayList<LabeledTriple>();

    public String[] getValues() {
        List<String> values = new ArrayList<String>();
        for (int i = 0; i < conditions.size(); i++) {
            String value = conditions.get(i).data;
            if (value != null) {
                values.add(value);
            }
        }
        // Null data is skipped here exactly as buildWhereClause omits the "?" for it, which keeps
        // positional binding aligned.
        return values.toArray(new String[] {});
    }

    public String buildWhereClause() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < conditions.size(); i++) {
            LabeledTriple condition = conditions.get(i);
            // The operator string is looked up on each iteration. With data, the output is label,
            // operator, category, operator, "?"; without data, the output stops after the
            // category.
            String operator = ___8.___66(1978);
            if (condition.data != null) {
                sb.append(condition.label).append(operator).append(condition.category).append(operator).append("?");
            } else {
                sb.append(condition.label).append(operator).append(condition.category);
            }
            if (i < conditions.size() - 1) {
                sb.append(" AND ");
            }
        }
        return sb.toString();
    }

}
