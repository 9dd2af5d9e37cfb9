/*
 * Producer that builds a new TaskHost on each get call. It fetches the executor, transfer store,
 * work scheduler and async result provider from its four suppliers at that moment. Nothing is
 * fetched when the factory itself is created, so each host sees whatever the suppliers return at
 * call time.
 */
package app.core;

import java.util.concurrent.Executor;

public final class TaskHostFactory implements Producer {

    public final ValueSupplier<Executor> executorSupplier;

    public final ValueSupplier<TransferStore> transferStoreSupplier;

    public final ValueSupplier<WorkScheduler> schedulerSupplier;

    public final ValueSupplier<AsyncResultProvider> resultProviderSupplier;

    public TaskHostFactory(ValueSupplier<Executor> executorSupplier, ValueSupplier<TransferStore> transferStoreSupplier, ValueSupplier<WorkScheduler> schedulerSupplier, ValueSupplier<AsyncResultProvider> resultProviderSupplier) {
        this.executorSupplier = executorSupplier;
        this.transferStoreSupplier = transferStoreSupplier;
        this.schedulerSupplier = schedulerSupplier;
        this.resultProviderSupplier = resultProviderSupplier;
    }

    @Override
    public Object get() {
        return new TaskHost(executorSupplier.get(), transferStoreSupplier.get(), schedulerSupplier.get(), resultProviderSupplier.get());
    }
}
