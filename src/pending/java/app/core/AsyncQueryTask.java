package app.core;

import app.nativebridge.StringDecoder;

/**
 * Continuation, die mit dem Ergebnis des vorherigen Tasks eine Anfrage an den Server in die Warteschlange stellt.
 * 
 */
public class AsyncQueryTask implements TaskContinuation {
    public final TokenClient repository;
    public final KeyValuePair dispatcher;
    
    public AsyncQueryTask(TokenClient repository, KeyValuePair dispatcher) {
        this.repository = repository;
        this.dispatcher = dispatcher;
    }

    @Override
    public Object continueWith(Task3 task) throws Exception {
        ServiceClient client = repository.settings;
        KeyValuePair pair = dispatcher;
        // The previous task's result must be an AccessToken, or the cast throws a
        // ClassCastException.
        AccessToken token = (AccessToken) task.getResult();
        // A missing client fails with a NullPointerException before any request is queued.
        if (client == null) {
            throw null;
        }
        CompletionSource source = new CompletionSource<>();
        String url = TextUtil.concat(new StringBuilder(), client.baseUrl, StringDecoder.___66(1215));
        ResponseHandler handler = new ResponseHandler(client, pair);
        ApiRequest request = new ApiRequest(1, url, handler, token, source, source, client.headerFactory.create());
        client.requestQueue.add(request);
        // The request only runs later through the queue. This returns what the source's task holds
        // right after queueing.
        return source.task.result;
    }
    
}
