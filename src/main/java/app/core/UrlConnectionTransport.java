/*
 * Runs one HTTP request over HttpURLConnection and returns the status, body, headers and elapsed
 * time. The URL may first pass through the rewriter. The request's headers are merged with the
 * additional ones, and the optional socket factory is applied only to HTTPS connections. The
 * connection is disconnected in the finally block even when a step throws.
 */
package app.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

/**
 * An {@link HttpTransport} over {@link HttpURLConnection}, with an optional socket factory for
 * HTTPS and an optional rewriting of the URL before it is opened.
 */
public class UrlConnectionTransport implements HttpTransport {

    /**
     * request.method indexes this array, so 1 sends POST and 4 sends HEAD.
     */
    private static final String[] METHODS = {"GET", "POST", "PUT", "DELETE", "HEAD", "OPTIONS", "TRACE", "PATCH"};

    public interface UrlRewriter {
        /**
         * The URL to open instead, or null to drop the request.
         */
        String rewriteUrl(String originalUrl);
    }

    public final UrlRewriter urlRewriter;
    public final SSLSocketFactory sslSocketFactory;

    public UrlConnectionTransport() {
        this(null, null);
    }

    public UrlConnectionTransport(UrlRewriter urlRewriter, SSLSocketFactory sslSocketFactory) {
        this.urlRewriter = urlRewriter;
        this.sslSocketFactory = sslSocketFactory;
    }

    @Override
    public HttpResponse execute(Request<?> request, Map<String, String> additionalHeaders) throws IOException, ServiceException2 {
        // The elapsed time covers rewriting, connecting, sending and reading the body.
        long start = System.currentTimeMillis();
        String url = request.getUrl();
        if (urlRewriter != null) {
            String rewritten = urlRewriter.rewriteUrl(url);
            // A null rewrite aborts with an IOException before any connection is opened.
            if (rewritten == null) {
                throw new IOException("URL blocked by rewriter: " + url);
            }
            url = rewritten;
        }
        // Works on a copy, so the request's own map is left unchanged and additional headers
        // override request headers with the same key.
        Map<String, String> headers = new HashMap<>(request.getHeaders());
        headers.putAll(additionalHeaders);

        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // One value serves as both the connect and the read timeout: 2500 ms when there is no
            // retry policy.
            int timeout = request.retryPolicy != null ? request.retryPolicy.timeoutMs : 2500;
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            connection.setUseCaches(false);
            connection.setDoInput(true);
            if (connection instanceof HttpsURLConnection && sslSocketFactory != null) {
                ((HttpsURLConnection) connection).setSSLSocketFactory(sslSocketFactory);
            }
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            connection.setRequestMethod(METHODS[request.method]);
            byte[] body = request.getBody();
            if (body != null) {
                // Output must be enabled before getOutputStream. This Content-Type, set after the
                // header loop, replaces any header of the same name.
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", request.getBodyContentType());
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }

            int status = connection.getResponseCode();
            // getResponseCode gives -1 when the response is not valid HTTP.
            if (status == -1) {
                throw new IOException("Could not retrieve response code from HttpUrlConnection.");
            }
            List<Header> responseHeaders = new ArrayList<>();
            for (Map.Entry<String, List<String>> field : connection.getHeaderFields().entrySet()) {
                // HttpURLConnection reports the status line under a null key, so it is skipped.
                // Each value of a repeated header becomes its own Header.
                if (field.getKey() != null) {
                    for (String value : field.getValue()) {
                        responseHeaders.add(new Header(field.getKey(), value));
                    }
                }
            }
            byte[] content = new byte[0];
            // No body is read for HEAD, 1xx, 204 or 304 responses, and content stays an empty
            // array. For example, a 204 to a POST returns zero bytes.
            if (request.method != 4 && !(100 <= status && status < 200) && status != 204 && status != 304) {
                // For statuses of 400 and above, getInputStream throws, so the error stream is
                // read instead. It may be null, which leaves the body empty.
                InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
                if (in != null) {
                    try (InputStream stream = in) {
                        ByteArrayOutputStream out = new ByteArrayOutputStream();
                        byte[] buffer = new byte[4096];
                        int n;
                        while ((n = stream.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                        }
                        content = out.toByteArray();
                    }
                }
            }
            // The third argument marks a 304 Not Modified response.
            return new HttpResponse(status, content, status == 304, System.currentTimeMillis() - start, responseHeaders);
        } finally {
            connection.disconnect();
        }
    }
}
