package app.core;

/**
 * Receives either a typed result or a typed exception, plus a separate onFinished notification.
 */
public interface ResultCallback4<T, E extends Exception> {

    void onSuccess(T zahlungsDaten);

    void onFailure(E e);

    void onFinished();
}
