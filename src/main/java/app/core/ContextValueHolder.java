/*
 * Context element whose value of type S is read from and written to a given ChainedContext.
 */
package app.core;

public interface ContextValueHolder<S> extends ChainedContext.ContextElement {
    S getValue(ChainedContext ctx);

    void setValue(ChainedContext ctx, S value);
}
