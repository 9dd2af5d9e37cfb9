package app.core;

/**
 * The connect and read timeout of an HTTP connection, in milliseconds.
 */
public class TimeoutConfig {
    public int timeout = 30000;
}
