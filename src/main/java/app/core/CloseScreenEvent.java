package app.core;

/**
 * Tells the screens registered on the EventBus to close.
 */
public class CloseScreenEvent {
}
