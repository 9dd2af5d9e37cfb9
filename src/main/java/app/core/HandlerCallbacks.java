package app.core;

/**
 * The detector side that a frame handler thread is built for.
 */
public interface HandlerCallbacks extends DetectorHolder {
}
