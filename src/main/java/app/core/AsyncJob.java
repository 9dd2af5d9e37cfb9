/*
 * Runs a load in the background and hands its result back on the main thread. The future wraps the
 * worker. The worker marks itself as invoked, calls its loader's loadInBackground at background
 * priority, and posts a result message in every case. done() posts a result only when the worker
 * never ran. The main-looper handler routes each result to the loader and releases the task's
 * latch. Both the worker and the handler cast the job to AsyncLoader.LoadTask, so every job must
 * be that subclass.
 */
package app.core;

import android.os.Binder;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class AsyncJob<Params, Progress, Result> {

	public static final ThreadFactory threadFactory = new ThreadFactory() {
		public final AtomicInteger counter = new AtomicInteger(1);

		@Override
		public Thread newThread(Runnable runnable) {
			// Builds the thread-name prefix from a fixed char array; each new thread gets that
			// prefix followed by the next counter value: 1, then 2, then 3.
			char[] cArr = new char[17];
			cArr[8] = (char) (0xffff926a ^ 0xffff9213);
			cArr[0] = (char) (cArr[8] ^ 0x34);
			cArr[6] = (char) (cArr[0] ^ 0xc);
			cArr[9] = (char) (cArr[8] ^ 0x17);
			cArr[7] = (char) (cArr[6] ^ 0x32);
			cArr[14] = (char) (cArr[8] ^ 0x12);
			cArr[4] = (char) (cArr[9] ^ 0x1c);
			cArr[12] = (char) (cArr[6] ^ 0x20);
			cArr[10] = (char) (cArr[8] ^ 0x1a);
			cArr[11] = (char) (cArr[12] ^ 0x35);
			cArr[2] = (char) (cArr[10] ^ 7);
			cArr[16] = (char) (cArr[12] ^ 0x42);
			cArr[13] = (char) (cArr[14] ^ 0x18);
			cArr[3] = (char) (cArr[16] ^ 0x46);
			cArr[15] = (char) (cArr[11] ^ 0x74);
			cArr[5] = (char) (cArr[16] ^ 0x4d);
			cArr[1] = (char) (cArr[9] ^ 1);
			String str = new String(cArr);
			AtomicInteger atomicInteger = this.counter;
			StringBuilder name = StringHelper.newBuilder(str.intern());
			name.append(atomicInteger.getAndIncrement());
			return new Thread(runnable, name.toString());
		}
	};

	/**
	 * Under standard ThreadPoolExecutor rules, work first fills the 5 core threads and then this
	 * queue of 10. Only after that do extra threads start, up to 128. For example, with 5 threads
	 * busy and 10 tasks queued, the 16th task starts a sixth thread.
	 */
	public static final BlockingQueue<Runnable> poolQueue = new LinkedBlockingQueue<>(10);

	public static final Executor threadPool =
			new ThreadPoolExecutor(5, 128, 1L, TimeUnit.SECONDS, poolQueue, threadFactory);

	/**
	 * Created lazily by getHandler and shared by all jobs.
	 */
	public static InternalHandler handler;

	public volatile Status status = Status.PENDING;

	/**
	 * Set by the worker when the load throws; the handler then sends the result to
	 * dispatchCompletion instead of delivering it.
	 */
	public final AtomicBoolean cancelled = new AtomicBoolean();

	/**
	 * Tells done() whether the worker already posted a result, so each job posts only once.
	 */
	public final AtomicBoolean taskInvoked = new AtomicBoolean();

	public final WorkerCallable<Params, Result> worker = new WorkerCallable<Params, Result>() {
		@Override
		public Result call() throws Exception {
			// Set before anything can throw, so done() still knows the worker ran after a failure.
			taskInvoked.set(true);
			Result result = null;
			try {
				// Priority 10 is Android's background thread priority.
				android.os.Process.setThreadPriority(10);
				AsyncLoader.LoadTask loadTask = (AsyncLoader.LoadTask) AsyncJob.this;
				try {
					result = (Result) loadTask.loader.loadInBackground();
				} catch (ErrorMessageException e) {
					// When the task is already cancelled, the error is swallowed and the result
					// stays null.
					if (!loadTask.cancelled.get()) {
						throw e;
					}
				}
				Binder.flushPendingCommands();
			} catch (Throwable e) {
				// Marks the job cancelled and rethrows, so the FutureTask records the failure and
				// done() wraps its cause in a RuntimeException.
				cancelled.set(true);
				throw e;
			} finally {
				// Runs on success and on failure alike; a failed load posts null, and the handler
				// can still count down the latch.
				postResult(result);
			}
			return result;
		}
	};

	public final FutureTask<Result> future = new FutureTask<Result>(worker) {
		@Override
		public void done() {
			char[] cArr = new char[50];
			cArr[2] = (char) (0x7275 ^ 0x7255);
			cArr[41] = (char) (cArr[2] ^ 0x4b);
			cArr[22] = (char) (cArr[2] ^ 0x45);
			cArr[40] = (char) (cArr[22] ^ 6);
			cArr[10] = (char) (cArr[2] ^ 0x43);
			cArr[31] = (char) (cArr[41] ^ 5);
			cArr[15] = (char) (cArr[22] ^ 0);
			cArr[49] = (char) (cArr[40] ^ 0x4a);
			cArr[25] = (char) (cArr[22] ^ 0x1d);
			cArr[47] = (char) (cArr[15] ^ 1);
			cArr[23] = (char) (cArr[15] ^ 0x45);
			cArr[19] = (char) (cArr[41] ^ 3);
			cArr[32] = (char) (cArr[22] ^ 2);
			cArr[42] = (char) (cArr[49] ^ 0x4e);
			cArr[5] = (char) (cArr[40] ^ 0x11);
			cArr[14] = (char) (cArr[40] ^ 0x11);
			cArr[20] = (char) (cArr[10] ^ 0xa);
			cArr[38] = (char) (cArr[23] ^ 0x62);
			cArr[28] = (char) (cArr[23] ^ 0x55);
			cArr[18] = (char) (cArr[41] ^ 0x1c);
			cArr[27] = (char) (cArr[10] ^ 0);
			cArr[35] = (char) (cArr[19] ^ 7);
			cArr[0] = (char) (cArr[25] ^ 0x39);
			cArr[24] = (char) (cArr[23] ^ 0x45);
			cArr[36] = (char) (cArr[27] ^ 0x2a);
			cArr[21] = (char) (cArr[36] ^ 0x25);
			cArr[37] = (char) (cArr[14] ^ 0x1c);
			cArr[1] = (char) (cArr[2] ^ 0x4e);
			cArr[33] = (char) (cArr[47] ^ 0x44);
			cArr[34] = (char) (cArr[0] ^ 0x25);
			cArr[12] = (char) (cArr[1] ^ 0x1b);
			cArr[43] = (char) (cArr[27] ^ 0x11);
			cArr[17] = (char) (cArr[20] ^ 0x49);
			cArr[45] = (char) (cArr[31] ^ 0x1b);
			cArr[30] = (char) (cArr[31] ^ 7);
			cArr[26] = (char) (cArr[17] ^ 0x45);
			cArr[29] = (char) (cArr[22] ^ 0x11);
			cArr[13] = (char) (cArr[35] ^ 0x1d);
			cArr[16] = (char) (cArr[37] ^ 0xa);
			cArr[44] = (char) (cArr[32] ^ 8);
			cArr[46] = (char) (cArr[16] ^ 0xa);
			cArr[7] = (char) (cArr[28] ^ 7);
			cArr[3] = (char) (cArr[21] ^ 9);
			cArr[9] = (char) (cArr[44] ^ 0);
			cArr[8] = (char) (cArr[5] ^ 0x52);
			cArr[48] = (char) (cArr[33] ^ 8);
			cArr[11] = (char) (cArr[33] ^ 0x43);
			cArr[6] = (char) (cArr[43] ^ 0x1d);
			cArr[4] = (char) (cArr[43] ^ 0);
			cArr[39] = (char) (cArr[32] ^ 6);
			String str = new String(cArr).intern();
			try {
				// get() does not block here, because done() runs only after the future has
				// completed or been cancelled.
				Result result = get();
				AsyncJob<Params, Progress, Result> asyncJob = AsyncJob.this;
				if (!asyncJob.taskInvoked.get()) {
					asyncJob.postResult(result);
				}
			} catch (InterruptedException e) {
				char[] cArr2 = new char[9];
				cArr2[1] = (char) (0xfffffd93 ^ 0xfffffde0);
				cArr2[6] = (char) (cArr2[1] ^ 0x12);
				cArr2[5] = (char) (cArr2[1] ^ 0x27);
				cArr2[8] = (char) (cArr2[6] ^ 0xa);
				cArr2[7] = (char) (cArr2[8] ^ 0x18);
				cArr2[2] = (char) (cArr2[6] ^ 0x18);
				cArr2[3] = (char) (cArr2[6] ^ 0xf);
				cArr2[0] = (char) (cArr2[3] ^ 0x2f);
				cArr2[4] = (char) (cArr2[2] ^ 0x1a);
				Log.w(new String(cArr2).intern(), e);
			} catch (ExecutionException e) {
				// Rethrows the worker's own failure, taken from the wrapper, with the message
				// built above.
				throw new RuntimeException(str, e.getCause());
			} catch (CancellationException unused) {
				// Reached when the future was cancelled; if the worker never started, null is
				// posted so the latch is still released.
				AsyncJob<Params, Progress, Result> asyncJob = AsyncJob.this;
				if (!asyncJob.taskInvoked.get()) {
					asyncJob.postResult(null);
				}
			} catch (Throwable e) {
				throw new RuntimeException(str, e);
			}
		}
	};

	public abstract static class WorkerCallable<Params, Result> implements Callable<Result> {
		public Params[] params;
	}

	/**
	 * Pairs a job with its data; the handler reads only data[0].
	 */
	public static class TaskResult2<Data> {
		public final AsyncJob task;
		public final Data[] data;

		public TaskResult2(AsyncJob task, Data... data) {
			this.task = task;
			this.data = data;
		}
	}

	/**
	 * Creates the handler under the class lock, so concurrent callers share a single instance
	 * bound to the main looper.
	 */
	public static Handler getHandler() {
		synchronized (AsyncJob.class) {
			if (handler == null) {
				handler = new InternalHandler();
			}
			return handler;
		}
	}

	public static class InternalHandler extends Handler {
		public InternalHandler() {
			super(Looper.getMainLooper());
		}

		@Override
		public void handleMessage(Message message) {
			TaskResult2 taskResult = (TaskResult2) message.obj;
			switch (message.what) {
				// Code 1 is the code postResult sends, and it carries a finished result.
				case 1: {
					AsyncJob task = taskResult.task;
					Object data = taskResult.data[0];
					if (task.cancelled.get()) {
						AsyncLoader.LoadTask loadTask = (AsyncLoader.LoadTask) task;
						try {
							loadTask.loader.dispatchCompletion(loadTask, data);
						} finally {
							// Counts down in finally, so threads waiting on the latch are released
							// even if dispatch throws.
							loadTask.doneLatch.countDown();
						}
					} else {
						AsyncLoader.LoadTask loadTask = (AsyncLoader.LoadTask) task;
						try {
							AsyncLoader asyncLoader = loadTask.loader;
							// A result from a task the loader no longer treats as pending is
							// passed to dispatchCompletion, not delivered.
							if (asyncLoader.pendingTask != loadTask) {
								asyncLoader.dispatchCompletion(loadTask, data);
							} else if (asyncLoader.abandoned) {
								asyncLoader.deliverResult2(data);
							} else {
								// Clears the loader's pending state and records the load time
								// before delivering, so the loader sees itself as idle during
								// delivery.
								asyncLoader.processingChange = false;
								asyncLoader.lastLoadTime = SystemClock.uptimeMillis();
								asyncLoader.pendingTask = null;
								asyncLoader.deliverResult(data);
							}
						} finally {
							loadTask.doneLatch.countDown();
						}
					}
					// Runs after the finally blocks, so the status stays unchanged if dispatch
					// throws.
					task.status = Status.FINISHED;
					break;
				}
			}
		}
	}

	public enum Status {
		PENDING,
		RUNNING,
		FINISHED
	}

	/**
	 * Returns its argument unchanged, so the worker can post and return the same value.
	 */
	public Result postResult(Result result) {
		getHandler().obtainMessage(1, new TaskResult2(this, result)).sendToTarget();
		return result;
	}
}
