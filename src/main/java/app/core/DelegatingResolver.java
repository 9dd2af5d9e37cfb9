package app.core;

public class DelegatingResolver implements Continuation {
    public final CancellationToken fallback;
    public final Continuation delegate;

    public DelegatingResolver(Task3 task3, Continuation continuation) {
        this.fallback = null;
        this.delegate = continuation;
    }

    @Override
    public Object continueWith(Task3 task3) throws Exception {
        // A fault is checked before cancellation and passed on as an error task. Only a task that
        // is neither faulted nor cancelled reaches the delegate.
        if (!task3.isFaulted()) {
            return task3.isCancelled() ? Task3.CANCELLED : task3.continueWith(this.delegate);
        }
        return Task3.forError(task3.getError());
    }
}
