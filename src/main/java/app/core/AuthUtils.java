/*
 * Static argument checks that fail fast with an exception, and a form encoder for request
 * parameters; both the encoder and the charset fields use UTF-8.
 */
package app.core;

import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Argument checks and encodings of the document service client.
 */
public final class AuthUtils {

    public static final Charset CHARSET = StandardCharsets.UTF_8;
    public static final String charset = "UTF-8";

    private AuthUtils() {
    }

    /**
     * Returns the value, so a check can wrap an argument inline.
     */
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("Null is not allowed");
        }
        return value;
    }

    public static Uri checkUri(Uri uri) {
        return checkNotNull(uri);
    }

    public static String checkNotEmpty(String value) {
        // Both null and "" are rejected, but a blank string such as " " passes.
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Empty value is not allowed");
        }
        return value;
    }

    /**
     * The parameters form-encoded as key=value pairs joined by '&'.
     */
    public static String encodeParameters(Map<String, String> params) {
        StringBuilder encoded = new StringBuilder();
        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // '&' goes only between pairs, and the order follows the map's iteration. Example:
                // {a="x y", b="1&2"} gives a=x+y&b=1%262.
                if (encoded.length() > 0) {
                    encoded.append('&');
                }
                encoded.append(URLEncoder.encode(entry.getKey(), charset)).append('=')
                        .append(URLEncoder.encode(entry.getValue(), charset));
            }
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this branch is not expected to run.
            throw new RuntimeException("Encoding not supported: " + charset, e);
        }
        return encoded.toString();
    }
}
