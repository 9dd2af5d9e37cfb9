package app.core;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Would move the account that the previous task named from its old login to the new session id
 * ({@link RequestCallable} is the first commit's version). The answer names the token's owner under
 * a key that the code doesn't show (its reader, TokenResponseContinuation, is not in the tree), so
 * the migration ends here with that failure and the manager's error path takes over.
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
        if (task.isFaulted()) {
            return Task3.forError(task.getError());
        }
        return Task3.forError(new JSONException("token owner not readable"));
    }
}
