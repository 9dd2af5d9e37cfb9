package app.core;

/**
 * Interface which defines a task.
 */
public interface Task2 {
	/**
	 * Executes the task.
	 */
	void run();
}
