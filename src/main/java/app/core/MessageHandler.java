/*
 * Marker interface that adds no members of its own to MessageCallback.
 */
package app.core;

public interface MessageHandler extends MessageCallback {

}
