package app.core;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import android.os.Handler;

public class ActionDispatcher {
    // region Members

    // An action that has not run yet is run before the next one is posted.
    public PendingAction pending;

    public final LifecycleRegistry worker;

    public final Handler handler;

    // endregion

    /**
     * Create a new {@link ActionDispatcher}.
     *
     * @param owner The owner whose events are dispatched.
     */
    public ActionDispatcher(LifecycleOwner owner) {
        worker = new LifecycleRegistry(owner);
        // new Handler() binds to the calling thread's looper, so the dispatcher must be created on
        // a looper thread.
        handler = new Handler();
    }

    /**
     * Dispatch an action to execute.
     *
     * @param action the action to execute.
     */
    public final void dispatch(Lifecycle.Event action) {
        if (pending != null) {
            pending.run();
        }
        pending = new PendingAction(worker, action);
        // Posting at the front runs the action before messages already waiting on this looper.
        handler.postAtFrontOfQueue(pending);
    }

    // region Nested classes

    /**
     * Helper type for the pending action; it runs its action at most once.
     */
    public static class PendingAction implements Runnable {
        public final LifecycleRegistry worker;
        public final Lifecycle.Event callback;

        public boolean callbackInvoked = false;

        public PendingAction(LifecycleRegistry worker,
                               Lifecycle.Event callback) {
            this.worker = worker;
            this.callback = callback;
        }

        @Override
        public void run() {
            // The flag makes a second run, first from dispatch and then from the handler, a no-op.
            if (!callbackInvoked) {
                worker.handleLifecycleEvent(callback);
                callbackInvoked = true;
            }
        }
    }

    // endregion
}
