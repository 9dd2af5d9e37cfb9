package app.core;

/**
 * Log tags of the tracking classes.
 */
public final class TagFactory {

    private TagFactory() {
    }

    public static String tagFor(Class<?> type) {
        return "MATOMO:" + type.getSimpleName();
    }
}
