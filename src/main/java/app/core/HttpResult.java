package app.core;

import java.util.List;
import java.util.Map;

/**
 * The status code, header fields and text body of an HTTP response.
 */
public class HttpResult {
    public int statusCode;
    public Map<String, List<String>> headers;
    public String body;
}
