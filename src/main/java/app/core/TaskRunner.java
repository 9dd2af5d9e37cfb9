/*
 * Abstract contract for running Runnable tasks and reporting idleness through isIdle; subclasses
 * implement both.
 */
package app.core;

public abstract class TaskRunner {
    // Abstract methods
    public abstract void execute(Runnable task);
    public abstract boolean isIdle();

    public TaskRunner() {
    }
}
