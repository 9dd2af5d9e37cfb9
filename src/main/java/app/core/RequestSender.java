/*
 * Opens a connection for the request through HttpClient with the given trust decider and copies
 * the status, headers and UTF-8 body into the response. The connection is closed before the
 * response processes anything, and only a processible response is processed. Failures to connect
 * or read become ServerException with status 0.
 */
package app.core;

import java.io.IOException;
import java.net.HttpURLConnection;

import javax.net.ssl.SSLHandshakeException;

/**
 * Sends a request to its URL, hands the reply to the response and lets it process the reply when
 * it can.
 */
public class RequestSender {

    public static void send(CloseBannerRequest request, ServerResponse response, TrustDecider trustDecider) throws ServerException, SSLHandshakeException {
        HttpURLConnection connection = HttpClient.openConnection(ConfigHolder.config, request.url, trustDecider);
        // A connection that could not be opened is reported as status 0 with no cause.
        if (connection == null) {
            throw new ServerException(request.url, 0, null);
        }
        try {
            HttpResult result = HttpClient.readResult(connection);
            response.setHttpResponseCode(result.statusCode);
            response.setHeader(result.headers);
            // The body read as text is encoded back to UTF-8 bytes, and a missing body stays null.
            response.setData(result.body != null ? result.body.getBytes("UTF-8") : null);
        } catch (SSLHandshakeException e) {
            // Handshake failures are rethrown unchanged instead of being wrapped, so callers can
            // react to them on their own.
            throw e;
        } catch (IOException e) {
            throw new ServerException(request.url, 0, e);
        } finally {
            // The connection is released on every path, including failures.
            connection.disconnect();
        }
        if (response.isProcessible()) {
            response.process();
        }
    }
}
