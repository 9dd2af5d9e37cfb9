/*
 * Sends the request's JSON as a UTF-8 POST body and copies the reply's status, headers and body
 * into the response; only after the connection is closed does the response get to process them.
 */
package app.core;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;

/**
 * Posts a JSON request to its URL, hands the reply to the response and lets it process the reply
 * when it can.
 */
public class HttpExecutor {

    public static void execute(JsonPostRequest request, ServerResponse response, TrustDecider trustDecider)
            throws IOException, HttpException {
        HttpURLConnection connection = HttpClient.openConnection(ConfigHolder.config, request.url, trustDecider);
        // A connection that could not be opened is reported with status 0 and no cause.
        if (connection == null) {
            throw new HttpException(request.url, 0, null);
        }
        try {
            byte[] body = request.json.toString().getBytes("UTF-8");
            connection.setRequestMethod("POST");
            connection.setDoInput(true);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            OutputStream out = connection.getOutputStream();
            out.write(body);
            // The body is written and the stream closed before the reply is read.
            out.close();
            HttpResult result = HttpClient.readResult(connection);
            response.setHttpResponseCode(result.statusCode);
            response.setHeader(result.headers);
            // A missing reply body is passed on as null data, not as an empty array.
            response.setData(result.body != null ? result.body.getBytes("UTF-8") : null);
        } finally {
            // Runs even when writing or reading throws, so any processing works only on the copied
            // data.
            connection.disconnect();
        }
        if (response.isProcessible()) {
            try {
                response.process();
            } catch (ServerException e) {
                throw new HttpException(request.url, response.getHttpResponseCode(), e);
            }
        }
    }
}
