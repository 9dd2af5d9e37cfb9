/*
 * Holds a Task3 in task and lets a producer complete it with a result, an exception or a
 * cancellation. Each setter calls the matching try method on the task and throws
 * IllegalStateException when that call returns false.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class TaskCompletionSource<TResult> {
    public final Task3<TResult> task;

    public TaskCompletionSource() {
        task = new Task3<>();
    }

    /**
     * Cancels the task through trySetCancelled and throws when that fails; setCancelled relies on
     * this.
     */
    public void checkCompleted() {
        if (!this.task.trySetCancelled()) {
            throw new IllegalStateException(StringDecoder.decode(2128));
        }
    }

    public void setResult(TResult result) {
        if (!task.trySetResult(result)) {
            throw new IllegalStateException("Cannot set the result of a completed task.");
        }
    }

    public void setException(Exception exception) {
        if (!task.trySetError(exception)) {
            throw new IllegalStateException("Cannot set the error on a completed task.");
        }
    }

    /**
     * Alias that behaves exactly as setException.
     */
    public void setError(Exception exception) {
        setException(exception);
    }

    public void setCancelled() {
        checkCompleted();
    }
}
