/*
 * Continuation that passes a faulted or cancelled task's outcome straight through, and otherwise
 * chains the inner continuation onto the task's success on the background executor.
 */
package app.core;

public class ConditionalDeserializer implements Continuation {
    public final CancellationToken fallback = null;
    public final Continuation inner;

    @Override
    public Object continueWith(Task3 task) throws Exception {
        if (task.isFaulted()) {
            return Task3.forError(task.getError());
        }
        if (task.isCancelled()) {
            return Task3.CANCELLED;
        }
        return task.onSuccessTask(this.inner, Task3.BACKGROUND_EXECUTOR, null);
    }

    public ConditionalDeserializer(Task3 task, Continuation defaultValue) {
        this.inner = defaultValue;
    }
}
