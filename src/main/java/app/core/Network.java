package app.core;

/**
 * Performs a {@link Request} over the network.
 */
public interface Network {
}
