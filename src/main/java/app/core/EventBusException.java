package app.core;

/**
 * Thrown by {@link EventBus} when a subscriber can't be registered or an event can't be delivered.
 */
public class EventBusException extends RuntimeException {
    public EventBusException(String message) {
        super(message);
    }

    public EventBusException(String message, Throwable cause) {
        super(message, cause);
    }
}
