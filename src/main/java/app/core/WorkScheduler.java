package app.core;

/**
 * Schedules the upload of a transport context's stored events.
 */
public interface WorkScheduler {

    /**
     * attemptNumber counts the uploads tried for the context, starting at 1.
     */
    void schedule(TransportContext context, int attemptNumber);

    default void setTimestamp(TransportContext context, int attemptNumber) {
        schedule(context, attemptNumber);
    }
}
