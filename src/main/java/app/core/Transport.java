/*
 * Declares a message transport with listener registration and dispatch, and attach is a default
 * alias for addListener.
 */
package app.core;

public interface Transport {
    void addListener(DatabaseWrapper n);

    void dispatch(DatabaseWrapper msg) throws HinweisException;

    boolean isConnected();

    void removeListener(DatabaseWrapper n);

    default void attach(DatabaseWrapper n) {
        addListener(n);
    }
}
