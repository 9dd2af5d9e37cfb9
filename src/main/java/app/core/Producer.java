/*
 * A marker interface that adds nothing to ValueSource beyond its own type.
 */
package app.core;

public interface Producer<T> extends ValueSource<T> {
}
