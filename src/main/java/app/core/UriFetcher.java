/*
 * Continuation that takes the AccessToken from the preceding task and fetches the stored Uri with
 * it through the poller's apiClient. It returns whatever that fetch returns.
 */
package app.core;

import android.net.Uri;

public class UriFetcher implements Continuation {

    public final TransactionPoller service;
    public final Uri uri;

    public UriFetcher(final TransactionPoller aService, final Uri aUri) {
        this.service = aService;
        this.uri = aUri;
    }

    @Override
    public Object continueWith(final Task3 task) throws Exception {
        // The preceding task's result must be an AccessToken, or the cast throws.
        final AccessToken lRet = (AccessToken) task.getResult();
        return this.service.apiClient.fetch(this.uri, lRet);
    }

}
