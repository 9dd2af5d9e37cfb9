/*
 * Keeps persisted events and a timestamp for each TransportContext, and is closed like any
 * Closeable. The default methods only delegate: hasPendingEventsFor to contains, sent batches to
 * deleteAll, failed ones to saveAll and the next call time to setTimestamp. An implementation
 * changes their effect through the abstract methods.
 */
package app.core;

import java.io.Closeable;

public interface TransferStore extends Closeable {
	
	int size();
	public boolean contains(final TransportContext context);
	public Iterable<PersistedEvent2> findAll(TransportContext context);
	public PersistedEvent2 find(TransportContext context, MapBackedRecord criteria);
	public Iterable<TransportContext> keys();
	public void setTimestamp(TransportContext context, final long latestMs);
	public long getTimestamp(final TransportContext context);
	public void saveAll(final Iterable<PersistedEvent2> persistedEvents);
	public void deleteAll(final Iterable<PersistedEvent2> persistedEvents);

	public default boolean hasPendingEventsFor(TransportContext context) {
		return contains(context);
	}

	/**
	 * A sent batch leaves the store.
	 */
	public default void recordSuccess(Iterable<PersistedEvent2> persistedEvents) {
		deleteAll(persistedEvents);
	}

	/**
	 * A batch whose sending failed is kept to be sent again.
	 */
	public default void recordFailure(Iterable<PersistedEvent2> persistedEvents) {
		saveAll(persistedEvents);
	}

	public default void recordNextCallTime(TransportContext context, long timestampMs) {
		setTimestamp(context, timestampMs);
	}
}
