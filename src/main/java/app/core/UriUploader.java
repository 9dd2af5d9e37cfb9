/*
 * Continuation that builds a SessionJsonRequest for the stored Uri with the preceding task's
 * AccessToken and the queue's client config and headers. It adds the request to the queue and
 * returns the task that the response holder's task source exposes.
 */
package app.core;

import android.net.Uri;

public class UriUploader implements Continuation {

    public final TokenClient service;
    public final Uri uri;

    public UriUploader(final TokenClient aService, final Uri aUri) {
        this.service = aService;
        this.uri = aUri;
    }

    @Override
    public Object continueWith(final Task3 task) throws Exception {
        final AccessToken lAccessToken = (AccessToken) task.getResult();
        final RequestQueue2 httpQ = this.service.settings;
        final Uri uri = this.uri;

        if (httpQ == null) {
            throw null;
        }

        // respH fills both callback argument slots. The caller gets its taskSource task, not a
        // response object.
        ResponseHolder respH = new ResponseHolder<>();
        SessionJsonRequest uploadR = new SessionJsonRequest(0, uri.toString(), null, lAccessToken, httpQ.clientConfig, respH, respH, httpQ.headerProvider.getHeaders());
        httpQ.queue.add(uploadR);
        return respH.taskSource.task;

    }

}
