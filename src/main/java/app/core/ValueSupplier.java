/*
 * Returns a T on demand. With one abstract method, it can be written as a lambda.
 */
package app.core;

public interface ValueSupplier<T> {
	T get();
}
