/*
 * Applies one upload result to the event store and scheduler: a transient error marks the events
 * failed and retries with the next attempt number, while any other status marks them succeeded.
 */
package app.core;

public final class StatusUpdateTask implements AsyncResultProvider.ResultSupplier {
	public final EventUploader store;
	public final TaskResult2 result;
	public final Iterable keys;
	public final TransportContext key;
	public final int attempt;

	public StatusUpdateTask(EventUploader store, TaskResult2 result, Iterable keys, TransportContext key, int attempt) {
		this.store = store;
		this.result = result;
		this.keys = keys;
		this.key = key;
		this.attempt = attempt;
	}

	@Override
	public Object get() {
		EventUploader store = this.store;
		TaskResult2 result = this.result;
		Iterable keys = this.keys;
		TransportContext key = this.key;
		int attempt = this.attempt;
		// The result must be a SuccessResult, or this cast throws ClassCastException.
		SuccessResult success = (SuccessResult) result;
		if (success.status == TaskResult2.Status.TRANSIENT_ERROR) {
			store.eventStore.recordFailure(keys);
			// For example, attempt 2 failing transiently schedules attempt 3.
			store.scheduler.schedule(key, attempt + 1);
		} else {
			store.eventStore.recordSuccess(keys);
			if (success.status == TaskResult2.Status.OK) {
				store.eventStore.recordNextCallTime(key, store.clock.currentMillis() + success.delta);
			}
			if (store.eventStore.hasPendingEventsFor(key)) {
				// Remaining events start a fresh schedule at attempt 1.
				store.scheduler.schedule(key, 1);
			}
		}
		return null;
	}
}
