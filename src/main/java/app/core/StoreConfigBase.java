package app.core;

/**
 * Limits of the event store: 10 MB of storage, batches of 200 events, 10 s to enter the critical
 * section and a clean-up age of seven days by default.
 */
public abstract class StoreConfigBase {

    public static final StoreConfigBase INSTANCE = EventStoreConfig.create(10485760L, 200, 10000, 604800000L);
}
