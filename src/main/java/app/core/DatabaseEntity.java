package app.core;

/**
 * A row of an entity table: its id and the name of its id column.
 */
public interface DatabaseEntity {
    long getId();

    String getColumnId();
}
