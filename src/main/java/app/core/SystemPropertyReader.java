package app.core;

/**
 * Reads a system property; one the security manager withholds reads as absent.
 */
public final class SystemPropertyReader {

    private SystemPropertyReader() {
    }

    public static String read(String name) {
        try {
            return System.getProperty(name);
        } catch (SecurityException e) {
            return null;
        }
    }
}
