/*
 * Mutable holder for one Task3 data source of any type argument; the field is null until it is
 * assigned.
 */
package app.core;

public class DataSourceHolder {
    public Task3<?> dataSource;
}
