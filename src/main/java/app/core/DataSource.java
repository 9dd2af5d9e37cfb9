/*
 * Interface that adds no members of its own to RepositoryCallback.
 */
package app.core;

public interface DataSource extends RepositoryCallback {
}
