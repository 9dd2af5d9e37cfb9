/*
 * Receives transport results and schedules them asynchronously. On the executor it finds the named
 * backend, lets it prepare the record, hands a task to the sender and reports the outcome to the
 * callback.
 */
package app.core;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public class EventScheduler implements TransportCallback {
	public static final Logger logger = Logger.getLogger(SchedulingService.class.getName());

	public final Executor executor;
	public final ServiceLookup backendRegistry;
	public final WorkScheduler clock;
	public final TransferStore eventStore;
	public final AsyncResultProvider sender;

	public EventScheduler(Executor executor, ServiceLookup backendRegistry,
			WorkScheduler clock, TransferStore eventStore,
			AsyncResultProvider sender) {
		this.executor = executor;
		this.backendRegistry = backendRegistry;
		this.clock = clock;
		this.eventStore = eventStore;
		this.sender = sender;
	}

	@Override
	public void onResult(final TransportContext transportContext,
			final MapBackedRecord record, final TransportError callback) {
		// onResult returns at once, and the callback is called later on the executor's thread.
		executor.execute(() -> {
			// The cast to BatchRecord sits inside the try, so a context of another type ends in
			// onFailure instead of escaping.
			try {
				Backend backend = backendRegistry
						.lookup(((BatchRecord) transportContext).backendName);
				if (backend == null) {
					String errorMsg = String.format(
							"Transport backend \'%s\' is not registered",
							((BatchRecord) transportContext).backendName);

					logger.warning(errorMsg);
					callback.onFailure(new IllegalArgumentException(errorMsg));
					return;
				}

				final MapBackedRecord frozen = backend.prepare(record);
				sender.provide(new SchedulingTask(this, transportContext, frozen));
				// Reported only after the task has been handed to the sender.
				callback.onSuccess();
			} catch (Exception e) {
				logger.warning("Error scheduling event " + e.getMessage());
				callback.onFailure(e);
			}
		});
	}
}
