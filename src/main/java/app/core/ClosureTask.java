/*
 * On each get(), sets the timestamp of every key in the TaskHost's store to 1 and returns null.
 * The store and timestamps belong to the shared manager.
 */
package app.core;

public final class ClosureTask implements AsyncResultProvider.ResultSupplier {
    public final TaskHost manager;

    public ClosureTask(TaskHost manager) {
        this.manager = manager;
    }

    @Override
    public Object get() {
        TaskHost mm = manager;

        for(TransportContext token : mm.store.keys()) {
            mm.timestamps.setTimestamp(token, 1);
        }

        return null;
    }
}
