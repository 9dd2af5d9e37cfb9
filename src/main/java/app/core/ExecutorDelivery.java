/*
 * Hands request results and errors to the thread behind the given Handler, where Request.deliver
 * runs.
 */
package app.core;

import android.os.Handler;

import java.util.concurrent.Executor;

/**
 * Delivers on the thread of the given handler.
 */
public class ExecutorDelivery implements ResponseDelivery {

    public final Executor responsePoster;

    public ExecutorDelivery(final Handler handler) {
        // Each runnable goes onto the Handler's message queue through post.
        this.responsePoster = handler::post;
    }

    @Override
    public void postResponse(final Request<?> request, final Result2<?> response) {
        // The marker is added on the caller's thread, before the hand-off.
        request.addMarker("post-response");
        responsePoster.execute(new Runnable() {
            @Override
            public void run() {
                request.deliver(response);
            }
        });
    }

    @Override
    public void postError(Request<?> request, ServiceException2 error) {
        request.addMarker("post-error");
        // The error is wrapped in a Result2, so errors reach deliver by the same route as
        // responses.
        postResponse(request, new Result2<>(error));
    }
}
