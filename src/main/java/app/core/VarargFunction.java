/*
 * Function type taking any number of untyped arguments and returning R.
 */
package app.core;

public interface VarargFunction<R> {
    R call(Object... args);
}
