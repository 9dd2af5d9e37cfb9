/*
 * Returns a value of whatever type the given ResultSupplier produces.
 */
package app.core;

public interface AsyncResultProvider {
  <T> T provide(ResultSupplier<T> supplier);

  interface ResultSupplier<T> {
    T get();
  }
}
