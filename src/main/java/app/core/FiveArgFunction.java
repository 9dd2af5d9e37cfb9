/*
 * Generic type over five parameter types and a result R, adding nothing to ResultHolder2.
 */
package app.core;

public interface FiveArgFunction<P1, P2, P3, P4, P5, R> extends ResultHolder2<R> {
}
