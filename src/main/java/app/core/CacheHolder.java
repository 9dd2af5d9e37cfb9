package app.core;

/**
 * The content cache, made once the first content response or stored phone data has been read.
 */
public class CacheHolder {
    public static CacheHolder INSTANCE;
}
