package app.core;

import android.os.Handler;

import java.util.concurrent.Executor;

/**
 * Delivers on the thread of the given handler.
 */
public class ExecutorDelivery implements ResponseDelivery {

    public final Executor responsePoster;

    public ExecutorDelivery(final Handler handler) {
        this.responsePoster = handler::post;
    }
}
