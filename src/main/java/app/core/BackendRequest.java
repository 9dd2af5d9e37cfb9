package app.core;

/**
 * A batch of events for one backend, with the extras of their transport context.
 */
public final class BackendRequest {
    public final Iterable<MapBackedRecord> events;
    public final byte[] extras;

    /**
     * The third argument is not used.
     */
    public BackendRequest(Iterable<MapBackedRecord> events, byte[] extras, Object unused) {
        this.events = events;
        this.extras = extras;
    }
}
