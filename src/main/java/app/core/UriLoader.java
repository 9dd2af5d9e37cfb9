/*
 * Continuation that takes the Uri from a finished task and validates it with AuthUtils.checkUri.
 * It then fetches a token, runs UriUploader and passes the result to TokenContinuation. Both
 * chained steps run on Task3.IO_EXECUTOR.
 */
package app.core;

import android.net.Uri;

public class UriLoader implements Continuation {
    public final TokenClient repository;

    public UriLoader(TokenClient repository) {
        this.repository = repository;
    }

    @Override
    public Object continueWith(Task3 task) throws Exception {
        TokenClient repo = this.repository;
        Uri uri = (Uri) task.getResult();
        AuthUtils.checkUri(uri);
        Task3 ivkResult = repo.getToken().continueWithTask(new UriUploader(repo, uri), Task3.IO_EXECUTOR);
        return ivkResult.continueWith(new TokenContinuation(repo), Task3.IO_EXECUTOR);
    }
}
