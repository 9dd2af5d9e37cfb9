/*
 * Runs a Continuation on its argument and reports the outcome to a TaskCompletionSource. A return
 * value becomes the result, a CancellationException leads to checkCompleted, and any other
 * Exception becomes the failure.
 */
package app.core;

import java.util.concurrent.CancellationException;

public final class TaskRunnable implements Runnable {
    public final CancellationToken unused = null;
    public final TaskCompletionSource callback;
    public final Continuation task;
    public final Task3 argument;

    public TaskRunnable(final TaskCompletionSource callback, final Continuation task,
                    final Task3 argument) {
        this.callback = callback;
        this.task = task;
        this.argument = argument;
    }

    @Override
    public void run() {
        try {
            final Object result = this.task.continueWith(this.argument);
            this.callback.setResult(result);
        } catch (CancellationException ce) {
            this.callback.checkCompleted();
        } catch (Exception ex) {
            // Errors are not caught here and propagate out of run.
            this.callback.setException(ex);
        }
    }
}
