package app.core;

import org.json.JSONObject;

import app.nativebridge.StringDecoder;

/**
 * With the client's token from the previous task, asks the analysis service whose account the
 * user's token belongs to (the path is the first commit's hidden string, as in
 * {@link LoadRequestHandler}); the task ends with the service's answer.
 */
public class TokenAuthContinuation implements Continuation<AccessToken, Task3<JSONObject>> {

    public final TokenClient client;
    public final AccessToken userToken;

    public TokenAuthContinuation(TokenClient client, AccessToken userToken) {
        this.client = client;
        this.userToken = userToken;
    }

    @Override
    public Task3<JSONObject> continueWith(Task3<AccessToken> task) throws Exception {
        RequestQueue2 settings = client.settings;
        ResponseHolder<JSONObject> holder = new ResponseHolder<>();
        String url = settings.baseUrl + StringDecoder.___66(1227) + userToken.token;
        settings.queue.add(new SessionJsonRequest(0, url, null, task.getResult(), settings.clientConfig, holder, holder, settings.headerProvider.getHeaders()));
        return holder.taskSource.task;
    }
}
