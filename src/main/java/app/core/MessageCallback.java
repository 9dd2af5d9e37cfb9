package app.core;

/**
 * Marks a receiver of the app's messages; {@link MessageHandler} extends it.
 */
public interface MessageCallback {
}
