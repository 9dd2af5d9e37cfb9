package app.core;

/**
 * What tells the state of the cloud connection: authorisation and the selected cloud.
 */
public interface CloudStatusProvider {
}
