package app.core;

import app.nativebridge.StringDecoder;

import org.json.JSONException;

/**
 * Continuation, die mit dem Ergebnis des vorherigen Tasks eine Anfrage an den Server in die Warteschlange stellt.
 * 
 */
public class AsyncQueryTask implements Continuation {
    public final TokenClient repository;
    public final KeyValuePair dispatcher;
    
    public AsyncQueryTask(TokenClient repository, KeyValuePair dispatcher) {
        this.repository = repository;
        this.dispatcher = dispatcher;
    }

    @Override
    public Object continueWith(Task3 task) throws Exception {
        RequestQueue2 client = repository.settings;
        KeyValuePair pair = dispatcher;
        // The previous task's result must be an AccessToken, or the cast throws a
        // ClassCastException.
        AccessToken token = (AccessToken) task.getResult();
        // A missing client fails with a NullPointerException before any request is queued.
        if (client == null) {
            throw null;
        }
        ResponseHolder source = new ResponseHolder<>();
        String url = StringHelper.concat(new StringBuilder(), client.baseUrl, StringDecoder.___66(1215));
        ResponseHandler handler = new ResponseHandler(client, pair);
        UriJsonRequest request = new UriJsonRequest(1, url, handler, token, source, source, client.headerProvider.getHeaders());
        client.queue.add(request);
        // The request only runs later through the queue, so this returns the source's task, which
        // completes with the Uri that the server's answer gives.
        return source.taskSource.task;
    }

    /**
     * The request's body, built as UserLogin builds it: the pair's key is the e-mail, its value
     * the secret.
     */
    public static class ResponseHandler extends UserLogin {
        public ResponseHandler(RequestQueue2 client, KeyValuePair pair) throws JSONException {
            super(client, pair.value, pair.key);
        }
    }
    
}
