/*
 * Runs a task on the main thread, at once when the caller is already on it, otherwise by queuing
 * it on a handler bound to the main looper.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

public class MainThreadPoster {
    public final Handler mainHandler;
    public final Thread mainThread;

    public MainThreadPoster() {
        Looper mainLooper = Looper.getMainLooper();
        mainThread = mainLooper.getThread();
        mainHandler = new Handler(mainLooper);
    }

    public void post(Runnable runnable) {
        // From another thread, post returns before the task runs.
        if (Thread.currentThread() != this.mainThread) {
            this.mainHandler.post(runnable);
        } else {
            runnable.run();
        }
    }
}
