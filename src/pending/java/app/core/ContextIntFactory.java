/*
 * Creates a new ContextIntHolder on each get call from the current values of a Context supplier
 * and an Integer supplier.
 */
package app.core;

import android.content.Context;

public final class ContextIntFactory implements Producer {
	public final ValueSupplier<Context> contextProvider;
	public final ValueSupplier<Integer> intProvider;

	public ContextIntFactory(final ValueSupplier<Context> contextProvider, final ValueSupplier<Integer> intProvider) {
		this.contextProvider = contextProvider;
		this.intProvider = intProvider;
	}

	@Override
	public Object get() {
		return new ContextIntHolder(this.contextProvider.get(), this.intProvider.get().intValue());
	}
}
