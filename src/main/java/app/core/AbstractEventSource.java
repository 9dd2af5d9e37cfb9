/*
 * Defines an abstract source of lifecycle events, with ordered states and event kinds; subclasses
 * implement handleEvent for a given observer.
 */
package app.core;

import androidx.lifecycle.LifecycleObserver;
import java.util.concurrent.atomic.AtomicReference;

public abstract class AbstractEventSource {

	public AbstractEventSource() {
		new AtomicReference<>();
	}

	public enum State {
		DESTROYED,
		INITIALIZED,
		CREATED,
		STARTED,
		RESUMED;

		/**
		 * Compares by declaration order, so RESUMED is at least STARTED, and DESTROYED ranks below
		 * every other state.
		 */
		public boolean isAtLeast(State state) {
			return compareTo(state) >= 0;
		}
	}

	public abstract void handleEvent(LifecycleObserver observer);

	public enum Event {
		ON_CREATE,
		ON_START,
		ON_RESUME,
		ON_PAUSE,
		ON_STOP,
		ON_DESTROY,
		ON_ANY;

		Event() {
		}
	}
}
