/*
 * Requests access tokens through the queue in RequestQueue2, passing its client id and secret to
 * BasicAuthPostRequest, and turns the JSON reply into an AccessToken on the IO executor. login
 * sends a username and password and returns the token without storing it. fetchToken asks for a
 * client-credentials token and caches it, and getToken reuses that cache until it expires.
 */
package app.core;

import java.util.Date;
import java.util.HashMap;

import app.nativebridge.StringDecoder;

import org.json.JSONObject;

public class TokenClient  {

    // state
    public AccessToken token;
    public final RequestQueue2 settings;


    public TokenClient(RequestQueue2 settingsProvider) {
        settings = settingsProvider;
    }


    public Task3<AccessToken> login(KeyValuePair credentials) {
        ResponseHolder listener = new ResponseHolder<>();
        String url = StringHelper.concat(new StringBuilder(), settings.baseUrl, StringDecoder.decode(944));
        HashMap<String, String> params = new HashMap<>();
        params.put("username", credentials.key);
        params.put("password", credentials.value);
        BasicAuthPostRequest request = new BasicAuthPostRequest(settings.clientId, settings.clientSecret, url, params, listener, listener, settings.optionsProvider.get());
        settings.queue.add(request);
        return listener.taskSource.task.continueWith(new Continuation<JSONObject, AccessToken>() {
            @Override
            public AccessToken continueWith(Task3<JSONObject> task) throws Exception {
                return AccessToken.fromJson(task.getResult());
            }
        }, Task3.IO_EXECUTOR);
    }


    public Task3<AccessToken> fetchToken() {
        ResponseHolder listener = new ResponseHolder<>();
        String url = StringHelper.concat(new StringBuilder(), settings.baseUrl, "oauth/token?grant_type=client_credentials");
        BasicAuthPostRequest request = new BasicAuthPostRequest(settings.clientId, settings.clientSecret, url, null, listener, listener, settings.optionsProvider.get());
        settings.queue.add(request);
        return listener.taskSource.task.continueWith(new Continuation<JSONObject, AccessToken>() {
            @Override
            public AccessToken continueWith(Task3<JSONObject> task) throws Exception {
                AccessToken accessToken = AccessToken.fromJson(task.getResult());
                // Locking on the instance pairs this write with the synchronized getToken.
                synchronized (TokenClient.this) {
                    token = accessToken;
                    return accessToken;
                }
            }
        }, Task3.IO_EXECUTOR);
    }


    public synchronized Task3<AccessToken> getToken() {
        // A cached token is returned while the current time is not after expiresAt. Otherwise a
        // fetch starts, and calls made while a fetch is in flight each start their own, because
        // token changes only when a reply arrives.
        return token != null && !new Date().after(token.expiresAt) ? Task3.forResult(token) : fetchToken();
    }
}
