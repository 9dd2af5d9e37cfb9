package app.core;

/**
 * One condition of a WhereClause: column, comparison operator and the value compared.
 */
public class WhereCondition {
    public final String column;
    public final String operator;
    public final String value;

    public WhereCondition(String column, String operator, String value) {
        this.column = column;
        this.operator = operator;
        this.value = value;
    }
}
