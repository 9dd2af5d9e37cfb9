/*
 * Producer that builds a new TaskScheduler on each get call, using values fetched fresh from its
 * context, store and config suppliers.
 */
package app.core;

import android.content.Context;

public final class ProviderFactory implements Producer {
	public final ValueSupplier<Context> contextProvider;
	public final ValueSupplier<TransferStore> storeProvider;
	public final ValueSupplier<SchedulerConfig> configProvider;
	public final ValueSupplier<TimeSource> clockProvider;

	public ProviderFactory(ValueSupplier<Context> contextProvider, ValueSupplier<TransferStore> storeProvider, ValueSupplier<SchedulerConfig> configProvider, ValueSupplier<TimeSource> clockProvider) {
		this.contextProvider = contextProvider;
		this.storeProvider = storeProvider;
		this.configProvider = configProvider;
		this.clockProvider = clockProvider;
	}

	@Override
	public Object get() {
		// All four suppliers are queried on every call, in declaration order, before the scheduler
		// is built.
		Context contextParam = this.contextProvider.get();
		TransferStore storeParam = this.storeProvider.get();
		SchedulerConfig configParam = this.configProvider.get();
		TimeSource clockParam = this.clockProvider.get();
		TaskScheduler prefObj = new TaskScheduler(contextParam, storeParam, configParam);
		// Checks.checkNotNull rejects a null scheduler with the given message before it is
		// returned.
		Checks.checkNotNull(prefObj, "Cannot return null from a non-@Nullable @Provides method");
		return prefObj;
	}
}
