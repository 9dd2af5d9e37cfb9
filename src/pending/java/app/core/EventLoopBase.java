/*
 * Passes a delayed task to the shared event loop SharedEventLoop.INSTANCE. It creates that loop's
 * delayed-task heap on first use, lets the task schedule itself into the heap and then acts on the
 * returned code.
 */
package app.core;

import java.util.concurrent.locks.LockSupport;

import app.nativebridge.___8;

public abstract class EventLoopBase extends TaskQueueBase {
    public abstract Thread eventLoopThread();

    public final void enqueue(long now, DelayedTaskQueue.DelayedTask event) {
        if (event == null) {
            Intrinsics.a("delayedTask");
            throw null;
        }
        // When the assertion flag is set, the shared loop itself must not call this method.
        if (DebugFlags.ASSERTIONS_ENABLED && this == SharedEventLoop.INSTANCE) {
            throw new AssertionError();
        }
        SharedEventLoop loop = SharedEventLoop.INSTANCE;
        int addResult;
        // A completed loop is treated as code 1 straight away, without touching the heap.
        if (loop.isCompleted) {
            addResult = 1;
        } else {
            DelayedTaskQueue.DelayedHeap local = (DelayedTaskQueue.DelayedHeap) loop._delayed;
            if (local == null) {
                // compareAndSet installs a new heap only if none exists yet. The field is then
                // re-read, so concurrent callers all use whichever heap was installed first.
                DelayedTaskQueue.UPDATER.compareAndSet(loop, null, new DelayedTaskQueue.DelayedHeap(now));
                Object temp04 = loop._delayed;
                if (temp04 == null) {
                    Intrinsics.a();
                    throw null;
                }
                local = (DelayedTaskQueue.DelayedHeap) temp04;
            }
            addResult = event.scheduleTask(now, local, loop);
        }
        // 1 hands the task over to the shared loop, 0 wakes its thread if the task is now first
        if (addResult != 0) {
            // Code 2 needs no further action, and any code other than 0, 1 or 2 is an illegal
            // state.
            if (addResult != 1) {
                if (addResult != 2) {
                    throw new IllegalStateException(___8.___66(276).toString());
                }
            } else {
                loop.enqueue(now, event);
            }
        } else {
            TaskHeap temp05 = (DelayedTaskQueue.DelayedHeap) loop._delayed;
            // The loop thread is unparked only when this task became the heap's first entry, and
            // only when the caller is not that thread.
            if ((temp05 != null ? (DelayedTaskQueue.DelayedTask) temp05.first() : null) == event) {
                Thread thread = loop.eventLoopThread();
                if (Thread.currentThread() != thread) {
                    LockSupport.unpark(thread);
                }
            }
        }
    }
}
