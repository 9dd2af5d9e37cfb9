/*
 * A marker interface; its three parameter types appear only in its signature.
 */
package app.core;

public interface TernaryFunction<P1, P2, P3, R> extends ResultHolder2<R> {
}
