/*
 * Continuation that hands a finished task on to a delegate continuation only when the task neither
 * faulted nor was cancelled; otherwise it passes the error or the cancellation straight through.
 */
package app.core;

public class DelegatingResolver implements Continuation {
    public final CancellationToken fallback;
    public final Continuation delegate;

    /**
     * The task argument is not stored and fallback is always null; only the delegate is kept.
     */
    public DelegatingResolver(Task3 task, Continuation continuation) {
        this.fallback = null;
        this.delegate = continuation;
    }

    @Override
    public Object continueWith(Task3 task) throws Exception {
        // Fault is checked before cancellation, so a faulted task yields Task3.forError with its
        // error even if it also reports cancelled.
        if (!task.isFaulted()) {
            return task.isCancelled() ? Task3.CANCELLED : task.continueWith(this.delegate);
        }
        return Task3.forError(task.getError());
    }
}
