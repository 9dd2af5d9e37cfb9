package app.core;

public class ConditionalDeserializer implements Continuation {
    public final CancellationToken fallback = null;
    public final Continuation inner;

    @Override
    public Object then(Task task) throws Exception {
        if (task.isFaulted()) {
            return Task.forError(task.getError());
        }
        if (task.isCancelled()) {
            return Task.CANCELLED_TASK;
        }
        return task.onSuccessTask(this.inner, Task.BACKGROUND_EXECUTOR, null);
    }

    /**
     * The task argument is not kept.
     */
    public ConditionalDeserializer(Task task, Continuation defaultValue) {
        this.inner = defaultValue;
    }
}
