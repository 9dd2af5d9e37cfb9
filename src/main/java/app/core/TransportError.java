package app.core;

/**
 * Told whether an event could be scheduled for sending.
 */
public interface TransportError {

    void onSuccess();

    void onFailure(Exception error);
}
