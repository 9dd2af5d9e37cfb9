/*
 * Collects image-processing actions for one request and runs them in order on an AsyncTask
 * background thread. It then reports to a listener on the main thread. The action list is created
 * on first use and cleared by execute. Each batch therefore runs once, and actions added later
 * start a new list.
 */
package app.core;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.List;

public class TaskQueue {

	public List<Action> tasks;
	public final ImageData request;

	public TaskQueue(ImageData request) {
		this.request = request;
	}

	public TaskQueue addWaitTask(int offset) {
		PageOffsetUpdater updater = new PageOffsetUpdater(offset, request);
		getTasks().add(updater);
		return this;
	}

	public final List<Action> getTasks() {
		if (tasks == null) {
			tasks = new ArrayList<Action>();
		}
		return tasks;
	}

	public TaskQueue addSpacer() {
		List<Action> fragPath = getTasks();
		// remove compression tasks
		for (Action cur : fragPath) {
			if (cur.getClass() == JpegCompressor.class) {
				// Breaking right after remove keeps the for-each iterator from throwing
				// ConcurrentModificationException. Only the first JpegCompressor found is replaced
				// by the new one.
				fragPath.remove(cur);
				break;
			}
		}
		int ImageCompressor = 50;
		JpegCompressor compressor =
				new JpegCompressor(ImageCompressor, request);
		getTasks().add(compressor);
		return this;
	}

	public void execute(TaskListener listener) {
		ExecuteTask e = new ExecuteTask(request, tasks);
		tasks = null; // do not rerun tasks again
		if (listener == null) {
			e.listener = ExecuteTask.EMPTY_LISTENER;
		} else {
			e.listener = listener;
		}
		// If no action was ever added, tasks is null, runTasks returns at once, and the listener
		// still gets onSuccess.
		e.execute((Object[]) null);
	}

	public static void runTasks(List<Action> queuedTasks) {
		if (queuedTasks == null) {
			return;
		}
		for (Action task : queuedTasks) {
			task.perform();
		}
	}

	public static class ExecuteTask extends AsyncTask {
		public static final TaskListener EMPTY_LISTENER = new TaskListener() {
			@Override
			public void onSuccess(ImageData loginType) {
				// just to prevent null errors
			}

			@Override
			public void onFailure() {

			}
		};

		public final ImageData request;
		public TaskListener listener = EMPTY_LISTENER;
		public final List<Action> tasks;

		public ExecuteTask(ImageData request, List<Action> queuedTasks) {
			this.request = request;
			this.tasks = queuedTasks;
		}

		@Override
		public Object doInBackground(Object... o) {
			TaskQueue.runTasks(tasks);
			return request;
		}

		@Override
		public void onPostExecute(Object o) {
			ImageData request = (ImageData) o;
			// request is final and is set at construction, so onFailure is reached only when the
			// queue was built with a null request.
			if (request != null) {
				listener.onSuccess(request);
			} else {
				listener.onFailure();
			}
		}
	}

	public interface TaskListener {

		void onFailure();

		void onSuccess(ImageData loginType);
	}
}
