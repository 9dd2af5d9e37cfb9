package app.core;

/**
 * Holder for the static TimeoutConfig object.
 */
public class ConfigHolder {
    public static TimeoutConfig config;

    static {
        config = new TimeoutConfig();
        // Default applied once at class load; the field stays public and mutable.
        config.timeout = 5000;
    }
}
