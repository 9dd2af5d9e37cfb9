/*
 * Eight-parameter function type that adds no members beyond ResultHolder2 with result R.
 */
package app.core;

public interface OctaFunction<P1, P2, P3, P4, P5, P6, P7, P8, R> extends ResultHolder2<R> {
}
