/*
 * Runs tasks on a lazily started HandlerThread that shuts itself down after a delay with no work.
 * postToWorker starts the thread when needed, cancels any pending stop message (what 0) and queues
 * the task as a run message (what 1). After each task the worker reschedules the stop delayMillis
 * later, and the stop only quits if no run message is queued. The thread and handler fields are
 * guarded by lock, and runWithTimeout builds a blocking call with a timeout on top of this.
 */
package app.core;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class DelayedWorkerThread {
    public final Object lock = new Object();
    /**
     * Incremented each time a new worker thread is created.
     */
    public int pendingCount;
    public final int delayMillis;
    public HandlerThread workerThread;
    public Handler workerHandler;
    public final String threadName;
    public final int threadPriority;
    public Handler.Callback messageCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    DelayedWorkerThread.this.stopWorkerIfIdle();
                    return true;
                case 1:
                    DelayedWorkerThread.this.runAndScheduleStop((Runnable) msg.obj);
                    return true;
                default:
                    return true;
            }
        }
    };

    public DelayedWorkerThread(String name, int priority, int feuWorkerTerminationDelay) {
        this.threadName = name;
        this.threadPriority = priority;
        this.delayMillis = feuWorkerTerminationDelay;
        this.pendingCount = 0;
    }

    /**
     * Blocks the caller until the callable has run on the worker or timeout milliseconds pass. An
     * exception from the callable is swallowed, leaving the result null. Interrupts during the
     * wait are swallowed too, and the wait continues.
     */
    public <T> T runWithTimeout(final Callable<T> callable, int timeout) throws InterruptedException {
        final ReentrantLock lock = new ReentrantLock();
        final Condition condition = lock.newCondition();
        final AtomicReference<T> value = new AtomicReference<T>();
        final AtomicBoolean waiting = new AtomicBoolean(true);

        postToWorker(new Runnable() {
            @Override
            public void run() {
                // call blocking method
                try {
                    value.set(callable.call());
                } catch (Exception e) {
                    // ignored
                }

                // notify on locked lock
                lock.lock();
                try {
                    waiting.set(false);
                    condition.signal();
                } finally {
                    lock.unlock();
                }
            }
        });

        // check for premature wake-up
        lock.lock();
        try {
            // The worker may already have finished and signalled before this lock was taken; the
            // waiting flag catches that otherwise lost signal.
            if (!waiting.get()) return value.get();

            // wait on the lock with timeout until we are notified
            long remaining = TimeUnit.MILLISECONDS.toNanos(timeout);
            for (; ; ) {
                try {
                    remaining = condition.awaitNanos(remaining);
                } catch (InterruptedException e) {
                    // ignored
                }
                if (!waiting.get()) return value.get();
                // Once the budget is used up without a signal, the caller gets an
                // InterruptedException instead of a result.
                if (remaining <= 0) {
                    char[] chars = decodeChars(528096972 + 1191157217 + 115);
                    String message = new String(chars).intern();
                    throw new InterruptedException(message);
                }
            }
        } finally {
            lock.unlock();
        }
    }

    public final void postToWorker(Runnable callback) {
        synchronized (lock) {
            if (workerThread == null) {
                workerThread = new HandlerThread(threadName, threadPriority);
                workerThread.start();

                workerHandler = new Handler(workerThread.getLooper(), messageCallback);
                ++pendingCount;
            }
            // Cancels any pending stop; the next stop is scheduled only after this task has run.
            workerHandler.removeMessages(0);
            Message message = workerHandler.obtainMessage(1, callback);
            workerHandler.sendMessage(message);
        }
    }

    public void runAndScheduleStop(Runnable callback) {
        // Runs on the worker thread. The stop is rescheduled only after the task returns, so the
        // idle delay counts from the end of the latest task.
        callback.run();
        synchronized (lock) {
            workerHandler.removeMessages(0);
            Message message = workerHandler.obtainMessage(0);
            workerHandler.sendMessageDelayed(message, delayMillis);
        }
    }

    public void stopWorkerIfIdle() {
        synchronized (lock) {
            // Tasks still queued keep the thread alive, and their own completion schedules the
            // next stop.
            if (workerHandler.hasMessages(1)) return;

            workerThread.quit();
            workerThread = null;
            workerHandler = null;
        }
    }

    // Rebuilds the exception message from the encoded key.
    private char[] decodeChars(int key) {
        char[] chars = new char[7];
        chars[3] = (char) (0xffffbd45 ^ key);
        chars[0] = (char) (chars[3] ^ 0x11);
        chars[4] = (char) (chars[3] ^ 0xa);
        chars[6] = (char) (chars[4] ^ 0x1b);
        chars[2] = (char) (chars[3] ^ 8);
        chars[5] = (char) (chars[2] ^ 0x18);
        chars[1] = (char) (chars[3] ^ 0xc);
        return chars;
    }

    public interface ResultConsumer<T> {
        void accept(T result);
    }
}
