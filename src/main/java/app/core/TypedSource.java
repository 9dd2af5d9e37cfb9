/*
 * Marker interface that joins RepositoryCallback and ChangeObserver for a PayloadType subtype and
 * adds no members of its own.
 */
package app.core;

public interface TypedSource<T extends PayloadType> extends RepositoryCallback, ChangeObserver {
}
