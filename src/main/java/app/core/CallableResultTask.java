/*
 * Runs a callable on whichever thread executes this task, then posts the result to the given
 * handler, where the consumer receives it on that handler's thread.
 */
package app.core;

import android.os.Handler;

import java.util.concurrent.Callable;

public class CallableResultTask implements Runnable {
	public final Callable callable;

	public final Handler handler;

	public final DelayedWorkerThread.ResultConsumer callback;

	@Override
	public void run() {
	    // If call throws, the exception is dropped and the consumer receives null, so a failure
	    // looks the same as a null result.
	    Object result = null;
	    try {
	        result = callable.call();
	    }
	    catch (Exception ex) {
	    }
	    final Object value = result;
	    handler.post(new Runnable() {
	        @Override
	        public void run() {
	            callback.accept(value);
	        }
	    });
	}

	public CallableResultTask(DelayedWorkerThread worker, Callable callable,
			Handler handler, DelayedWorkerThread.ResultConsumer callback) {
		this.callable = callable;
		this.handler = handler;
		this.callback = callback;
	}
}
