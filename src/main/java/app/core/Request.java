package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Base of the HTTP requests handed to a {@link RequestQueue}: method, url, body and headers, and
 * the parsing of the response into a {@link Result2}. Requests run in the order they were added.
 */
public abstract class Request<T> implements Comparable<Request<T>> {

    public final int method;
    public final String url;
    public final Result2.ErrorListener errorListener;
    public final List<String> markers = new ArrayList<>();
    public RequestQueue queue;
    public int sequence;
    public boolean shouldCache = true;
    public RetryPolicy retryPolicy;

    public Request(int method, String url, Result2.ErrorListener errorListener) {
        this.method = method;
        this.url = url;
        this.errorListener = errorListener;
    }

    public void addMarker(String tag) {
        synchronized (markers) {
            markers.add(tag);
        }
    }

    public String getUrl() {
        return url;
    }

    public Map<String, String> getHeaders() throws BankingException {
        return Collections.emptyMap();
    }

    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    public byte[] getBody() {
        return null;
    }

    public abstract Result2<T> parseNetworkResponse(HttpResponse response);

    public String getCacheKey() {
        return method + "-" + url;
    }

    public void deliverResponse(T response) {
    }

    public void deliverError(ServiceException2 error) {
        if (errorListener != null) {
            errorListener.onError(error);
        }
    }

    /**
     * Hands the result or its error to the listeners and takes the request off its queue.
     */
    @SuppressWarnings("unchecked")
    void deliver(Result2<?> result) {
        if (result.error == null) {
            deliverResponse((T) result.data);
        } else {
            deliverError(result.error);
        }
        if (queue != null) {
            queue.finish(this);
        }
    }

    @Override
    public int compareTo(Request<T> other) {
        return Integer.compare(sequence, other.sequence);
    }
}
