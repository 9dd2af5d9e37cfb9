package app.core;

/**
 * Represents a function of four arguments.
 *
 */
public interface FourArgFunction<P1, P2, P3, P4, R> extends ResultHolder2<R> {
}
