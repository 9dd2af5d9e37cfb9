/*
 * Types a callback by six parameters and a result over ResultHolder2.
 */
package app.core;

public interface SixArgCallback<P1, P2, P3, P4, P5, P6, R> extends ResultHolder2<R> {
}
