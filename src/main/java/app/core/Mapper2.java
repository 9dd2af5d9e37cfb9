package app.core;

/**
 * A function of one argument.
 */
public interface Mapper2<T, R> {

    R map(T t);
}
