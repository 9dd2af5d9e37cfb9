package app.core;

import android.net.Uri;

import org.json.JSONObject;

/**
 * Sends the analysis service's JSON requests through the request queue, with the session token,
 * and hands each answer on as a task.
 */
public class ApiClient {

    public final String baseUrl;
    public final LocaleInfo environment;
    public final RequestQueue queue;
    public final RetryPolicy retryPolicy;

    public ApiClient(String baseUrl, LocaleInfo environment, RequestQueue queue, RetryPolicy retryPolicy) {
        this.baseUrl = baseUrl;
        this.environment = environment;
        this.queue = queue;
        this.retryPolicy = retryPolicy;
    }

    /**
     * Reads the resource at the URI; the task ends with its JSON, or fails with the request's
     * error.
     */
    public Task3<JSONObject> fetch(Uri uri, AccessToken token) {
        ResponseHolder<JSONObject> holder = new ResponseHolder<>();
        queue.add(new SessionJsonRequest(0, uri.toString(), null, token, environment, holder, holder, retryPolicy));
        return holder.taskSource.task;
    }

    public Task3<JSONObject> getDocument(String id, AccessToken token) {
        return fetch(Uri.parse(baseUrl).buildUpon().appendPath("documents").appendPath(id).build(), token);
    }
}
