package app.core;

public final class ScheduleRunnable implements Runnable
{
	public final TaskHost owner;

	/**
	 * Each run hands a new ClosureTask to the owner's guard.
	 */
	@Override
	public void run() {
		TaskHost host = this.owner;
		AsyncResultProvider guard = host.guard;
		ClosureTask task = new ClosureTask(host);
		guard.provide(task);
	}

	public ScheduleRunnable(TaskHost owner) {
		this.owner = owner;
	}
}
