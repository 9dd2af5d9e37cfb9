package app.core;

import org.json.JSONObject;

/**
 * Moves the account that the previous task named from its old login to the new session id, with
 * a fresh client token; the task ends with the service's answer.
 */
public class SessionMigrationContinuation implements Continuation<JSONObject, Task3<JSONObject>> {

    public final TokenClient client;
    public final String sessionId;
    public final String oldKey;

    public SessionMigrationContinuation(TokenClient client, String sessionId, String oldKey) {
        this.client = client;
        this.sessionId = sessionId;
        this.oldKey = oldKey;
    }

    @Override
    public Task3<JSONObject> continueWith(Task3<JSONObject> task) throws Exception {
        final String userId = task.getResult().getString("user_id");
        return client.getToken().continueWithTask(new Continuation<AccessToken, Task3<JSONObject>>() {
            @Override
            public Task3<JSONObject> continueWith(Task3<AccessToken> tokenTask) throws Exception {
                RequestQueue2 settings = client.settings;
                ResponseHolder<JSONObject> holder = new ResponseHolder<>();
                JSONObject body = new JSONObject().put("oldEmail", oldKey).put("email", sessionId);
                settings.queue.add(new SessionJsonRequest(2, settings.baseUrl + "api/users/" + userId, body, tokenTask.getResult(), settings.clientConfig, holder, holder, settings.headerProvider.getHeaders()));
                return holder.taskSource.task;
            }
        }, Task3.IO_EXECUTOR);
    }
}
