package app.core;

import android.os.Handler;

public class ActionDispatcher {
    // region Members

    // An action that has not run yet is run before the next one is posted.
    public PendingAction pending;

    public final EventRegistry worker;

    public final Handler handler;

    // endregion

    /**
     * Create a new {@link ActionDispatcher}.
     *
     * @param owner The owner whose events are dispatched.
     */
    public ActionDispatcher(EventOwner owner) {
        worker = new EventRegistry(owner);
        // new Handler() binds to the calling thread's looper, so the dispatcher must be created on
        // a looper thread.
        handler = new Handler();
    }

    /**
     * Dispatch an action to execute.
     *
     * @param action the action to execute.
     */
    public final void dispatch(AbstractEventSource.Event action) {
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
        public final EventRegistry worker;
        public final AbstractEventSource.Event callback;

        public boolean callbackInvoked = false;

        public PendingAction(EventRegistry worker,
                               AbstractEventSource.Event callback) {
            this.worker = worker;
            this.callback = callback;
        }

        @Override
        public void run() {
            // The flag makes a second run, first from dispatch and then from the handler, a no-op.
            if (!callbackInvoked) {
                worker.handleEvent(callback);
                callbackInvoked = true;
            }
        }
    }

    // endregion
}
