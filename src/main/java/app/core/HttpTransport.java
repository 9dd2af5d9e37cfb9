package app.core;

import java.io.IOException;
import java.util.Map;

/**
 * Sends one request over HTTP and returns the raw answer, whatever its status.
 */
public interface HttpTransport {

    HttpResponse execute(Request<?> request, Map<String, String> additionalHeaders) throws IOException, ServiceException2;
}
