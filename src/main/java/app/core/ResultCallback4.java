/*
 * Generic result callback in which onFailure forwards to onError, and onError ignores the error
 * unless overridden.
 */
package app.core;

public interface ResultCallback4<T, E extends Exception> {

    void onSuccess(T zahlungsDaten);

    default void onFailure(E e) {
        onError(e);
    }

    default void onError(E e) {
    }

    void onFinished();
}
