package app.core;

/**
 * A billing result handed to a Dispatcher listener.
 */
public interface Event2 {
}
