package app.core;

/**
 * The transaction of a database step: commit() opens it, resume() marks it successful and
 * pause() ends it.
 */
public interface RepositoryCallback {
    void commit();

    void resume();

    void pause();
}
