package app.core;

/**
 * A source of values of type T: the same contract as ValueSupplier.
 */
public interface ValueSource<T> extends ValueSupplier<T> {
}
