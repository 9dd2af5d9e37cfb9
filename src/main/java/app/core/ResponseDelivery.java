package app.core;

/**
 * Hands parsed responses and errors back to the thread that waits for them.
 */
public interface ResponseDelivery {
}
