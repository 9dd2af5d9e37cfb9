package app.core;

/**
 * Single-method source of a result, such as the settings a backup stores.
 */
public interface ResultProvider<T> {
    T getResult();
}
