/*
 * Contract for items that have both a numeric id and a column id string.
 */
package app.core;

public interface ColumnIdentifiable {

    long getId();

    String getColumnId();
}
