package app.core;

/**
 * The cloud session state that the sync-object factory (RequestBuilder) holds.
 */
public interface SessionState {
}
