/*
 * Each get() builds a new AppServices from the current values of a Context supplier and two
 * TimeSource suppliers, passed in that order. Nothing is cached, so every call returns a separate
 * instance.
 */
package app.core;

import android.content.Context;

public final class ServiceFactory implements Producer {
	public final ValueSupplier<Context> contextProvider;
	public final ValueSupplier<TimeSource> timeProvider;
	public final ValueSupplier<TimeSource> clockProvider;

	public ServiceFactory(ValueSupplier<Context> contextProvider, ValueSupplier<TimeSource> timeProvider, ValueSupplier<TimeSource> clockProvider) {
		this.contextProvider = contextProvider;
		this.timeProvider = timeProvider;
		this.clockProvider = clockProvider;
	}

	@Override
    public Object get() {
		return new AppServices(contextProvider.get(),
				timeProvider.get(), clockProvider.get());
	}

}
