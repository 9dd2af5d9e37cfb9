package app.core;

/**
 * Posted on the event bus once the event queue has stayed empty, so screens can reload their data.
 */
public class RefreshEvent {
}
