package app.core;

/**
 * The data service that the sync-object factory (RequestBuilder) holds.
 */
public interface DataService {
}
