package app.core;

/**
 * Task is a unit of work which carries a time value and a policy
 * providing its blocking hint.
 */
public abstract class AbstractTask implements Runnable {

	public long maximumWaitingTimeMillis;

	public Resettable policy;

	/**
	 * Creates task instance with default values.
	 */
	public AbstractTask() {
		// The no-argument form uses a zero waiting time and NonBlockingPolicy.INSTANCE.
		this(0, NonBlockingPolicy.INSTANCE);
	}

	/**
	 * Constructor which initialises the task.
	 *
	 * @param maximumWaitingTimeMillis
	 *            time in milliseconds
	 * @param policy
	 *            provides the blocking hint
	 */
	public AbstractTask(
			long maximumWaitingTimeMillis, Resettable policy) {
		this.maximumWaitingTimeMillis = maximumWaitingTimeMillis;
		this.policy = policy;
	}

	/**
	 * Returns the blocking hint of this task's policy.
	 */
	public final BlockingHint getBlockingHint() {
		// The policy field is public and may be reassigned; if it is null, this throws
		// NullPointerException.
		return this.policy.hint();
	}

}
