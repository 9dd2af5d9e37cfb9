/*
 * Sends a request through the transport and returns 2xx and 304 responses. Other statuses and I/O
 * errors become ServiceException2. Socket timeouts are retried up to the policy's maxRetries, so a
 * request runs at most maxRetries+1 times, and only once without a policy.
 */
package app.core;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.HashMap;

/**
 * A {@link Network} that sends requests through an {@link HttpTransport} and retries timeouts
 * as the request's {@link RetryPolicy} allows.
 */
public class DefaultNetworkClient implements Network {

    public final HttpTransport transport;

    public DefaultNetworkClient(HttpTransport transport) {
        this.transport = transport;
    }

    @Override
    public HttpResponse performRequest(Request<?> request) throws ServiceException2 {
        int retries = request.retryPolicy != null ? request.retryPolicy.maxRetries : 0;
        while (true) {
            try {
                HttpResponse response = transport.execute(request, new HashMap<String, String>());
                int status = response.statusCode;
                if (status == 304 || (status >= 200 && status < 300)) {
                    return response;
                }
                throw new ServiceException2(response);
            } catch (SocketTimeoutException e) {
                // The check uses post-decrement: with maxRetries 2 it sees 2 and 1 and retries,
                // then sees 0 and throws.
                if (retries-- <= 0) {
                    throw new ServiceException2(e);
                }
                request.addMarker("socket-timeout-retry");
            } catch (IOException e) {
                throw new ServiceException2(e);
            }
        }
    }
}
