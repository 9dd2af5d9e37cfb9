package app.core;

/**
 * Holds an array of chain elements.
 */
public final class InterceptorChain implements ResultHandler2 {

	public final ChainElement[] interceptors;

	public InterceptorChain(ChainElement[] interceptors) {
		// Stores the given array reference, so later changes to that array show here.
		this.interceptors = interceptors;
	}
}
