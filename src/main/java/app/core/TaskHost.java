package app.core;

import java.util.concurrent.Executor;

/**
 * What it takes to schedule the upload of every transport context that has stored events
 * (ScheduleRunnable, ClosureTask): the executor, the event store, the upload scheduler and the
 * guard the store's work runs under.
 */
public final class TaskHost {
    public final Executor executor;
    public final TransferStore store;
    public final WorkScheduler timestamps;
    public final AsyncResultProvider guard;

    public TaskHost(Executor executor, TransferStore store, WorkScheduler timestamps, AsyncResultProvider guard) {
        this.executor = executor;
        this.store = store;
        this.timestamps = timestamps;
        this.guard = guard;
    }
}
