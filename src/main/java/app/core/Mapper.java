/*
 * Generic interface over input and result types that declares no methods.
 */
package app.core;

public interface Mapper<TInput, TResult>
{
}
