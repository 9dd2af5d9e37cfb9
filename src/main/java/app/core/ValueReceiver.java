package app.core;

/**
 * Receives values of a given type.
 *
 * @param <T> the type of the received value
 */
public interface ValueReceiver<T> {

    /**
     * Handles the given value.
     *
     * @param t the received value
     */
    void accept(T t);
}
