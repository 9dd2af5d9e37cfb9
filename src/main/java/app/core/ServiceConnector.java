package app.core;

/**
 * The connection to the vendor's services that the sync-object factory (RequestBuilder) holds.
 */
public interface ServiceConnector {
}
