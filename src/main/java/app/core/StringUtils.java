/*
 * Static text helpers: email validation passed on to BiometricSupport, joining and null-tolerant
 * trimming.
 */
package app.core;

/**
 * Small text helpers of the transfer form.
 */
public class StringUtils {

    public static boolean isValidEmail(String s) {
        return BiometricSupport.isValidEmail(s);
    }

    /**
     * Null parts are skipped and no separator is inserted: {"a", null, "b"} gives "ab".
     */
    public static String joinStrings(String[] parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            if (part != null) {
                sb.append(part);
            }
        }
        return sb.toString();
    }

    /**
     * Passes null through instead of throwing.
     */
    public static String trimmed(String s) {
        return s == null ? null : s.trim();
    }
}
