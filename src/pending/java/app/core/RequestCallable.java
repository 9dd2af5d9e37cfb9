/*
 * Continuation that turns the previous task's String result into part of a URL, queues an
 * ApiRequest on the token client's WebClient, and returns the task of a new TaskCallback.
 */
package app.core;

import nativebridge.ResourceStrings;

public class RequestCallable
    implements Continuation
{

    public RequestCallable(TokenClient tokenclient, String s, String s1)
    {
        owner = tokenclient;
        baseKey = s;
        suffix = s1;
    }

    // Builds a request from the previous task's result and returns the task of its outcome.
    @Override
    public Object continueWith(Task2 task2)
        throws Exception
    {
        String s = (String)task2.getResult();
        TokenClient tokenclient = owner;
        WebClient webClient = tokenclient.webClient;
        String key = baseKey;
        String path = suffix;
        ResponseHandler handler = tokenclient.responseHandler;
        // A TokenClient without a WebClient ends the continuation with a NullPointerException.
        if(webClient == null)
            throw null;
        TaskCallback callback = new TaskCallback<>();
        // The previous result is joined to the base URL with a decoded separator.
        String url = webClient.baseUrl + ResourceStrings.decode(1233) + s;
        // RequestBody takes the suffix before the base key.
        RequestBody body = new RequestBody(webClient, path, key);
        // The same callback object fills both callback arguments.
        ApiRequest request = new ApiRequest(2, url, body, handler, webClient.settings, callback, callback, webClient.headerProvider.getHeaders());
        webClient.requestQueue.add(request);
        return callback.source.task;
    }

    public final String baseKey;
    public final TokenClient owner;
    public final String suffix;
}
