package app.core;

public final class ScheduleRunnable implements Runnable
{
	public final TaskHost owner;

	/**
	 * Each run queues a new ClosureTask on the owner's executor.
	 */
	@Override
	public void run() {
		TaskHost host = this.owner;
		TaskExecutor executor = host.executor;
		ClosureTask task = new ClosureTask(host);
		executor.execute(task);
	}

	public ScheduleRunnable(TaskHost owner) {
		this.owner = owner;
	}
}
