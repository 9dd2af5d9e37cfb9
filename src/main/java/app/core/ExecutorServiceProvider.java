/*
 * Each get call creates a new single-thread ExecutorService, so callers never share an executor
 * through this provider. INSTANCE holds no state.
 */
package app.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorServiceProvider implements Producer
{
    public static final ExecutorServiceProvider INSTANCE = new ExecutorServiceProvider();

    @Override
    public Object get()
    {
        ExecutorService service = Executors.newSingleThreadExecutor();
        BankingUtils.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
        return service;
    }
}
