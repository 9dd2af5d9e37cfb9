package app.core;

import java.io.Closeable;

/**
 * Keyed by TransportContext. It is Closeable, so holders must close it when finished.
 */
public interface TransferStore extends Closeable {
	
	int size();
	public boolean contains(final TransportContext context);
	public Iterable<PersistedEvent2> findAll(TransportContext context);
	public PersistedEvent2 find(TransportContext context, MapBackedRecord criteria);
	public Iterable<TransportContext> keys();
	/**
	 * The timestamp is in milliseconds and is stored per context.
	 */
	public void setTimestamp(TransportContext context, final long latestMs);
	public long getTimestamp(final TransportContext context);
	public void saveAll(final Iterable<PersistedEvent2> persistedEvents);
	public void deleteAll(final Iterable<PersistedEvent2> persistedEvents);

}
