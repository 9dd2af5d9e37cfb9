package app.core;

/**
 * Connect and read timeouts of an HTTP connection, in milliseconds.
 */
public class TimeoutConfig {
    public int connectTimeout = 30000;
    public int readTimeout = 30000;
}
