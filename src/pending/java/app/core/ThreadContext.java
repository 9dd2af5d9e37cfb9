/*
 * Gives each thread its own lazily created ThreadTaskQueue through a ThreadLocal.
 */
package app.core;

/**
 * Keeps one {@link TaskQueueBase} per thread, created on first access.
 */
public final class ThreadContext {

	public static final ThreadContext NONE = null;

	public static final ThreadLocal<TaskQueueBase> currentHolder = new ThreadLocal<TaskQueueBase>();

	public static final TaskQueueBase getCurrent() {
		TaskQueueBase current = ThreadContext.currentHolder.get();
		// The first call on a thread builds and stores the queue; later calls on that thread get
		// the same one.
		if (current == null) {
			final Thread currentThread = Thread.currentThread();
			current = new ThreadTaskQueue(currentThread);
			currentHolder.set(current);
		}
		return current;
	}

}
