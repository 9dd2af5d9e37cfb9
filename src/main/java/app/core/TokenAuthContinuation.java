package app.core;

import org.json.JSONObject;

/**
 * With the client's token from the previous task, asks the analysis service whose account the
 * user's token belongs to; the task ends with that account's JSON.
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
        String url = settings.baseUrl + "oauth/check_token?token=" + userToken.token;
        settings.queue.add(new SessionJsonRequest(0, url, null, task.getResult(), settings.clientConfig, holder, holder, settings.headerProvider.getHeaders()));
        return holder.taskSource.task;
    }
}
