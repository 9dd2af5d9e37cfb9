package app.core;

import org.json.JSONObject;

/**
 * Reads one document of the analysis service with the token the previous task gave.
 */
public class DocumentLoader implements Continuation<AccessToken, Task3<JSONObject>> {

    public final TransactionPoller poller;
    public final String id;

    public DocumentLoader(TransactionPoller poller, String id) {
        this.poller = poller;
        this.id = id;
    }

    @Override
    public Task3<JSONObject> continueWith(Task3<AccessToken> task) throws Exception {
        return poller.apiClient.getDocument(id, task.getResult());
    }
}
