package app.core;

/**
 * What a cloud client is built on: the stores it syncs and the cloud state.
 */
public interface CloudEnvironment {
}
