package app.core;

/**
 * One element of an {@link InterceptorChain}.
 */
public interface ChainElement {
}
