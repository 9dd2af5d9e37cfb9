package app.core;

import org.json.JSONObject;

/**
 * Ends the new-session chain with the user record the analysis service returned for the created
 * account; a failed fetch fails the chain.
 */
public class TokenContinuation implements Continuation<JSONObject, JSONObject> {

    public final TokenClient client;

    public TokenContinuation(TokenClient client) {
        this.client = client;
    }

    @Override
    public JSONObject continueWith(Task3<JSONObject> task) throws Exception {
        if (task.isFaulted()) {
            throw task.getError();
        }
        return task.getResult();
    }
}
