/*
 * Runs BackgroundTasks from a shared static FIFO queue and records each started task in an active
 * list until onEvent reports it done. dispatchPending starts tasks from the head of the queue. An
 * exclusive task waits until nothing is active, and it holds back every task behind it. Each
 * completion event frees its task and dispatches again. When nothing is waiting, a RefreshEvent is
 * posted one second later if the queue is still empty. The static block builds both collections
 * before the single instance, which registers itself with EventBus.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import app.nativebridge.Bootstrap;

/**
 * An event queue
 */
public final class EventQueue {

    /**
     * Tasks that are waiting, in arrival order. Compound checks hold its monitor, and when both
     * monitors are needed this one is taken first.
     */
    public static final BlockingQueue<BackgroundTask> pendingEvents;
    /**
     * Tasks that have started and are not yet reported done. This is a plain ArrayList, so every
     * access holds its monitor.
     */
    public static final List<BackgroundTask> activeEvents;

    public EventQueue() {
        EventBus.getInstance().register(this, false, 0);
    }

    /**
     * Both monitors are held for the whole loop, so completions cannot change the active list
     * while start decisions are being made.
     */
    public final void dispatchPending() {
        synchronized (EventQueue.pendingEvents) {
            synchronized (EventQueue.activeEvents) {

                while (!EventQueue.pendingEvents.isEmpty()) {

                    final BackgroundTask pendingEv = EventQueue.pendingEvents.peek();
                    if (pendingEv == null) {
                        break;
                    }

                    boolean dispatch = true;

                    // An exclusive task starts only when the active list is empty. Otherwise the
                    // loop stops, so later tasks also wait and FIFO order is kept.
                    if (pendingEv.exclusive == true) {
                        if (EventQueue.activeEvents.size() != 0) {
                            dispatch = false;
                        }
                    } else if (EventQueue.activeEvents.size() > 0) {
                        for (final BackgroundTask activeEv : EventQueue.activeEvents) {
                            if (activeEv == null) {
                                throw null;
                            }
                        }
                    }

                    if (!dispatch) {
                        break;
                    }

                    // The task joins the active list and is started before it is removed from the
                    // pending head, so it is never missing from both collections.
                    EventQueue.activeEvents.add(pendingEv);
                    pendingEv.start();
                    EventQueue.pendingEvents.remove();
                }
            }
        }
    }

    public void onEvent(final RequestHolder2 aRequest) {
        synchronized (EventQueue.activeEvents) {
            // The finished task is removed by matching the request held in the event. The lock is
            // released before dispatchPending runs.
            EventQueue.activeEvents.remove(aRequest.request);
        }
        // With nothing waiting, a helper thread sleeps about one second and then posts
        // RefreshEvent only if the queue is still empty. The refresh is skipped if new work
        // arrives during that second.
        if (EventQueue.pendingEvents.isEmpty()) {
            new Thread() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(1000);
                    } catch (final InterruptedException ignored) {
                    }
                    if (EventQueue.pendingEvents.isEmpty()) {
                        EventBus.getInstance().post(new RefreshEvent());
                    }
                }
            }.start();
        }
        // Called after activeEvents is released, so locks are always taken pendingEvents first and
        // activeEvents second.
        dispatchPending();
    }

    static {
        // Runs before anything else in the class is set up. instance is created last, after both
        // collections that its methods use exist.
        Bootstrap.ensureInitialized();
        pendingEvents = new LinkedBlockingQueue<BackgroundTask>();
        activeEvents = new ArrayList<BackgroundTask>();
        instance = new EventQueue();
    }

    public static final EventQueue instance;
}
