/*
 * Completes a TaskCompletionSource from a continuation that returns another task. A null task
 * completes the source with a null result. Otherwise a second continuation hands on that task's
 * cancellation, error or result. Exceptions thrown by the continuation itself go to the source as
 * errors, except cancellation.
 */
package app.core;

import java.util.concurrent.CancellationException;

/**
 * Runs a continuation that returns a task and completes the source the way that task completes.
 */
public final class TaskContinuationRunner implements Runnable {
    public final TaskCompletionSource source;
    public final Continuation continuation;
    public final Task3 task;

    public TaskContinuationRunner(TaskCompletionSource source, Continuation continuation, Task3 task) {
        this.source = source;
        this.continuation = continuation;
        this.task = task;
    }

    @Override
    public void run() {
        try {
            // If the continuation returns something other than a Task3, the ClassCastException
            // reaches the source through setException.
            Task3 next = (Task3) continuation.continueWith(task);
            if (next == null) {
                source.setResult(null);
                return;
            }
            next.continueWith(new Continuation() {
                @Override
                public Object continueWith(Task3 done) {
                    if (done.isCancelled()) {
                        source.checkCompleted();
                    } else if (done.isFaulted()) {
                        source.setException(done.getError());
                    } else {
                        source.setResult(done.getResult());
                    }
                    return null;
                }
            });
        } catch (CancellationException e) {
            // Cancellation is not reported as an error; it goes through checkCompleted, as a
            // cancelled follow-up task does.
            source.checkCompleted();
        } catch (Exception e) {
            source.setException(e);
        }
    }
}
