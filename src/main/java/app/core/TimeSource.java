package app.core;

/**
 * Provides the current time.
 */
public interface TimeSource {

    /** @return the current time */
    long currentMillis();

}
