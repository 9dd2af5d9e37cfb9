package app.core;

/**
 * A destination of events, looked up by its name (ServiceLookup).
 */
public interface Backend {

    /**
     * The event as this backend will send it; called before the event is stored.
     */
    MapBackedRecord prepare(MapBackedRecord record);

    TaskResult2 send(BackendRequest request);
}
