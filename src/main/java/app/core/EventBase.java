package app.core;

/**
 * An event to send: a payload with an optional code and a priority.
 */
public abstract class EventBase<T> {
}
