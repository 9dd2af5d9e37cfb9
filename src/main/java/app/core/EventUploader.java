/*
 * Sends one batch of stored events to its backend and records the outcome. uploadBatch loads the
 * batch's events through the transactions provider and stops early when there are none. It then
 * sends the events with the batch extras to the backend named in the context. The result, the
 * events and the attempt number go to a StatusUpdateTask run through the same provider. An unknown
 * backend yields a fatal error result instead of a send.
 */
package app.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public class EventUploader {
  public final Context context;

  public final ServiceLookup backends;

  public final WorkScheduler scheduler;

  public final TransferStore eventStore;

  public final Executor executor;

  /**
   * Runs both the BatchQuery read and the StatusUpdateTask write; it is passed in as
   * synchronizationGuard.
   */
  public final AsyncResultProvider transactions;

  public final TimeSource clock;

  public EventUploader(Context context, ServiceLookup backends, TransferStore eventStore, WorkScheduler scheduler, Executor executor, AsyncResultProvider synchronizationGuard, TimeSource clock) {
    this.context = context;
    this.backends = backends;
    this.eventStore = eventStore;
    this.scheduler = scheduler;
    this.executor = executor;
    this.transactions = synchronizationGuard;
    this.clock = clock;
  }

  /**
   * transportContext must be a BatchRecord, because the backend name and the extras are both read
   * through that cast.
   */
  public void uploadBatch(final TransportContext transportContext, final int attemptNumber) {
    final Backend backend = this.backends.lookup(((BatchRecord)transportContext).backendName);

    final Iterable<PersistedEvent2> recordIterable = (Iterable)this.transactions.provide(new BatchQuery(this, transportContext));

    TaskResult2 backendResponse;

    if (!recordIterable.iterator().hasNext()) {
      return;
    }

    if (backend == null) {
      BiometricSupport.debug("Uploader", "Unknown backend for %s, deleting event batch for it...", transportContext);

      // A fatal result still goes through the status step below, so the batch is handled even
      // though nothing was sent.
      backendResponse = TaskResult2.fatalError();

    } else {
      final ArrayList records = new ArrayList();
      for (final PersistedEvent2 r : recordIterable) {
        records.add(((PersistedEvent)r).event);
      }

      final byte[] extras = ((BatchRecord)transportContext).extras;

      if (!true) {
        throw new IllegalStateException(StringHelper.concatPair("Missing required properties:", ""));
      }

      backendResponse = backend.send(new BackendRequest(records, extras, null));
    }

    // The attempt number is passed on so the status step knows which try produced this result.
    this.transactions.provide(new StatusUpdateTask(this, backendResponse, recordIterable, transportContext, attemptNumber));
  }
}
