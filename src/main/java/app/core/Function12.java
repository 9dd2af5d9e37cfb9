/*
 * Function type taking eleven parameters, P1 to P11, and returning R; declares no methods.
 */
package app.core;

public interface Function12<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, R> extends kotlin.Function<R>
{
}
