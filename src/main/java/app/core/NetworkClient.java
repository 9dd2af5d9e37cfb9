package app.core;

/**
 * The network client that the sync-object factory (RequestBuilder) holds.
 */
public interface NetworkClient {
}
