/*
 * Observer that is also a Transport; it is told of changes across a version range and of removals,
 * and both callbacks may throw HinweisException.
 */
package app.core;

public interface ChangeObserver extends Transport {

    void onItemsChanged(DatabaseWrapper databaseWrapper, int oldVersion, int newVersion) throws HinweisException;

    void onItemRemoved(DatabaseWrapper databaseWrapper) throws HinweisException;

}
