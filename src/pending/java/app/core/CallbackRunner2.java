package app.core;

/**
 * {@link Runnable} that invokes the listener held by the enclosing instance.
 */
public class CallbackRunner2 implements Runnable {

	public final CallbackHolder callback;

	public CallbackRunner2(CallbackHolder callback) {
		this.callback = callback;
	}

	@Override
	public void run() {
		// The listener is looked up when run() executes, so a listener replaced after posting is
		// the one called.
		callback.outer.listener.onEvent();
	}
}
