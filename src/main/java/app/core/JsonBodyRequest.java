/*
 * Each overridden request method forwards to a renamed method whose default calls the parent's
 * version, so subclasses change behaviour by overriding the renamed ones.
 */
package app.core;

import java.util.Map;

/**
 * A JSON request whose subclasses name their parts parseResponse, getRequestHeaders and
 * getContentType.
 */
public abstract class JsonBodyRequest<T> extends JsonRequestBase<T> {

    public JsonBodyRequest(int method, String url, String requestBody, Result2.Payload<T> listener,
            Result2.ErrorListener errorListener) {
        super(method, url, requestBody, listener, errorListener);
    }

    public abstract Result2<T> parseResponse(HttpResponse response);

    @Override
    public Result2<T> parseNetworkResponse(HttpResponse response) {
        return parseResponse(response);
    }

    /**
     * Calling super.getHeaders directly keeps this default from looping back through the
     * getHeaders override below.
     */
    public Map<String, String> getRequestHeaders() throws BankingException {
        return super.getHeaders();
    }

    @Override
    public Map<String, String> getHeaders() throws BankingException {
        return getRequestHeaders();
    }

    public String getContentType() {
        // Same reason: super avoids recursing through getBodyContentType.
        return super.getBodyContentType();
    }

    @Override
    public String getBodyContentType() {
        return getContentType();
    }
}
