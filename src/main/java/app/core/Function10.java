/*
 * A function type taking ten typed parameters and returning R. It adds no members beyond
 * ResultHolder2.
 */
package app.core;

public interface Function10<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, R> extends ResultHolder2<R> {

}
