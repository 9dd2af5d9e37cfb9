package app.core;

/**
 * createFromRequest is the only factory method that takes input.
 */
public interface RouteFactory {

    Route createDefault();

    Route createFromRequest(RouteRequest request);

    Route createEmpty();

    Route createFull();

    Route createCompact();

    Route createLocal();

    Route createRemote();

    Route createCached();
}
