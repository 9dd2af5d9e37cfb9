package app.core;

/**
 * Log tags derived from class names.
 */
public final class LogTags {
    private LogTags() {
    }

    public static String forClass(Class<?> cls) {
        return cls.getSimpleName();
    }
}
