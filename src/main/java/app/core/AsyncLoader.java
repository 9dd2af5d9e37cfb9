/*
 * Runs a loader's load on an executor, keeping at most one pending task and one cancelled task
 * that may still be finishing. forceLoad cancels the current task, creates a new LoadTask and
 * passes it to executePendingTask2. executePendingTask2 holds the new task back while a cancelled
 * task is outstanding. dispatchCompletion takes each finished task: it clears the matching slot
 * and hands the data to deliverResult2. When the finished task was the cancelled one, it also
 * stamps lastLoadTime and starts the waiting task. onCancelLoad sets the task's cancelled flag and
 * cancels its future; on success it moves the task to canceledTask and calls onLoadCanceled.
 */
package app.core;

import android.content.Context;
import android.os.SystemClock;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

/**
 * Subclasses supply loadInBackground, deliverResult2 and onLoadCanceled; the pendingTask and
 * canceledTask fields are read and written from more than one thread, hence volatile.
 */
public abstract class AsyncLoader<D> extends ContentLoader<D>
{
    /**
     * A job with no parameters or progress that yields a D; when run as a Runnable it re-enters
     * the owning loader's executePendingTask2.
     */
    public final class LoadTask extends AsyncJob<Void, Void, D> implements Runnable
    {
        @Override
        public void run()
        {
            // ready is cleared first because executePendingTask2 only reaches its start path for a
            // task whose ready flag is false.
            ready = false;
            AsyncLoader.this.executePendingTask2();
        }

        /**
         * Read by onCancelLoad, executePendingTask2 and dump; run() clears it.
         */
        public boolean ready;
        public final CountDownLatch doneLatch = new CountDownLatch(1);
        /**
         * Back-reference to the enclosing loader, fixed when the task is constructed.
         */
        public final AsyncLoader<D> loader = AsyncLoader.this;
    }

    public AsyncLoader(Context context)
    {
        super(context);
        // Holds -10000 ms until the first cancelled task completes; dispatchCompletion then
        // overwrites it with SystemClock.uptimeMillis().
        lastLoadTime = -10000L;
        // The executor is final, so every task of this loader runs on AsyncJob.threadPool.
        executor = AsyncJob.threadPool;
    }

    /**
     * Returns true only when a pending task's future accepted cancellation; every other path
     * returns false.
     */
    public boolean cancelLoad()
    {
        return onCancelLoad();
    }

    @Override
    public boolean onCancelLoad()
    {
        // With no pending task there is nothing to cancel, so the result is false.
        if (pendingTask != null)
        {
            // While the loader is not started, cancelling records contentChanged = true.
            if (!started)
            {
                contentChanged = true;
            }
            // A cancelled task is still outstanding, so executePendingTask2 never submitted the
            // pending one; it is simply dropped and false is returned.
            if (canceledTask != null)
            {
                if (pendingTask.ready)
                {
                    pendingTask.ready = false;
                    throw null;
                }
                pendingTask = null;
                return false;
            }
            if (pendingTask.ready)
            {
                pendingTask.ready = false;
                throw null;
            }
            // Local copy, because the volatile field can be replaced by another thread between
            // reads.
            LoadTask task = pendingTask;
            // The cancelled flag is set before the future is cancelled, so the job sees it even if
            // cancel fails because the work already completed.
            task.cancelled.set(true);
            // cancel(false) does not interrupt a running thread; it returns false when the future
            // has already completed or been cancelled.
            boolean cancel = task.future.cancel(false);
            if (cancel)
            {
                // Only a task whose future accepted cancellation becomes canceledTask, and that
                // blocks executePendingTask2 until dispatchCompletion clears it.
                canceledTask = pendingTask;
                onLoadCanceled();
            }
            // The pending slot is emptied whether or not cancellation succeeded.
            pendingTask = null;
            return cancel;
        }
        else
        {
            return false;
        }
    }
    public final Executor executor;
    /**
     * The task created by onForceLoad that has not yet completed through dispatchCompletion.
     */
    public volatile LoadTask pendingTask;
    /**
     * A cancelled task whose work may still be running; while non-null, new pending tasks wait
     * instead of starting.
     */
    public volatile LoadTask canceledTask;
    /**
     * Uptime in milliseconds at which the last cancelled task completed.
     */
    public long lastLoadTime;

    public void forceLoad()
    {
        onForceLoad();
    }

    @Override
    public void onForceLoad()
    {
        // Cancelling first keeps at most one pending task at a time.
        cancelLoad();
        pendingTask = new LoadTask();
        // The new task starts at once, unless a cancelled task is still outstanding, in which case
        // dispatchCompletion starts it later.
        executePendingTask2();
    }

    /**
     * Called on the executor's thread, not the caller's.
     */
    public abstract D loadInBackground();

    public void executePendingTask2()
    {
        // The task waits while a cancelled task is outstanding, and there is nothing to start
        // without a pending task.
        if (canceledTask != null || pendingTask == null)
            return;
        else if (pendingTask.ready)
        {
        	pendingTask.ready = false;
        	throw null;
        }
        LoadTask task = pendingTask;
        Executor executor = this.executor;
        // a task may only be started while it is still pending
        if (task.status != AsyncJob.Status.PENDING)
        {
            // Each non-pending status throws IllegalStateException with its own message: ordinal 1
            // reaches the last block, ordinal 2 the middle one, and any other ordinal the first
            // one.
            int ordinal = task.status.ordinal();
            if (ordinal != 1)
            {
                if (ordinal != 2)
                {
                    char[] cs = new char[32];
                    cs[29] = (char) (0x4eab ^ 0x4eca);
                    cs[27] = (char) (cs[29] ^ 0x12);
                    cs[28] = (char) (cs[27] ^ 7);
                    cs[9] = (char) (cs[27] ^ 0x53);
                    cs[15] = (char) (cs[28] ^ 0x54);
                    cs[11] = (char) (cs[9] ^ 0x45);
                    cs[24] = (char) (cs[9] ^ 0x49);
                    cs[7] = (char) (cs[9] ^ 0x4c);
                    cs[17] = (char) (cs[28] ^ 0x11);
                    cs[14] = (char) (cs[15] ^ 0x52);
                    cs[0] = (char) (cs[29] ^ 0x36);
                    cs[16] = (char) (cs[24] ^ 0x1b);
                    cs[31] = (char) (cs[15] ^ 0x45);
                    cs[19] = (char) (cs[28] ^ 0x17);
                    cs[5] = (char) (cs[24] ^ 6);
                    cs[30] = (char) (cs[24] ^ 0x1d);
                    cs[12] = (char) (cs[14] ^ 4);
                    cs[13] = (char) (cs[7] ^ 9);
                    cs[3] = (char) (cs[13] ^ 0x16);
                    cs[8] = (char) (cs[11] ^ 1);
                    cs[6] = (char) (cs[13] ^ 0x10);
                    cs[20] = (char) (cs[27] ^ 0x1b);
                    cs[26] = (char) (cs[0] ^ 0x77);
                    cs[22] = (char) (cs[29] ^ 0x15);
                    cs[4] = (char) (cs[15] ^ 0x48);
                    cs[1] = (char) (cs[6] ^ 0x10);
                    cs[2] = (char) (cs[19] ^ 0x43);
                    cs[10] = (char) (cs[20] ^ 6);
                    cs[21] = (char) (cs[7] ^ 0x4c);
                    cs[23] = (char) (cs[8] ^ 0xc);
                    cs[25] = (char) (cs[16] ^ 1);
                    cs[18] = (char) (cs[27] ^ 0x12);
                    String s = new String(cs).intern();
                    throw new IllegalStateException(s);
                }
                char[] cs = new char[90];
                cs[46] = (char) (0xffffeb2a ^ 0xffffeb0a);
                cs[76] = (char) (cs[46] ^ 0x54);
                cs[61] = (char) (cs[76] ^ 7);
                cs[67] = (char) (cs[46] ^ 0);
                cs[49] = (char) (cs[67] ^ 0x45);
                cs[23] = (char) (cs[49] ^ 0);
                cs[32] = (char) (cs[76] ^ 7);
                cs[10] = (char) (cs[67] ^ 0x43);
                cs[9] = (char) (cs[49] ^ 0);
                cs[15] = (char) (cs[49] ^ 0x11);
                cs[74] = (char) (cs[61] ^ 0x10);
                cs[82] = (char) (cs[76] ^ 0x18);
                cs[75] = (char) (cs[9] ^ 0x10);
                cs[52] = (char) (cs[82] ^ 0x18);
                cs[27] = (char) (cs[61] ^ 0);
                cs[64] = (char) (cs[61] ^ 0x10);
                cs[16] = (char) (cs[67] ^ 0x41);
                cs[14] = (char) (cs[67] ^ 0);
                cs[6] = (char) (cs[15] ^ 0x54);
                cs[2] = (char) (cs[75] ^ 0x1b);
                cs[69] = (char) (cs[76] ^ 0x11);
                cs[78] = (char) (cs[15] ^ 0x10);
                cs[81] = (char) (cs[9] ^ 0xb);
                cs[34] = (char) (cs[27] ^ 0x12);
                cs[12] = (char) (cs[23] ^ 0x11);
                cs[79] = (char) (cs[64] ^ 0x43);
                cs[26] = (char) (cs[79] ^ 0x41);
                cs[3] = (char) (cs[27] ^ 0x1d);
                cs[45] = (char) (cs[2] ^ 0);
                cs[84] = (char) (cs[23] ^ 0x45);
                cs[28] = (char) (cs[16] ^ 0xa);
                cs[25] = (char) (cs[28] ^ 0x1f);
                cs[70] = (char) (cs[46] ^ 0);
                cs[5] = (char) (cs[28] ^ 0x1f);
                cs[31] = (char) (cs[25] ^ 0x15);
                cs[13] = (char) (cs[67] ^ 0x45);
                cs[47] = (char) (cs[2] ^ 0xb);
                cs[41] = (char) (cs[25] ^ 0x54);
                cs[24] = (char) (cs[26] ^ 0x41);
                cs[88] = (char) (cs[69] ^ 0);
                cs[73] = (char) (cs[82] ^ 9);
                cs[85] = (char) (cs[67] ^ 0x4f);
                cs[8] = (char) (cs[34] ^ 0x19);
                cs[65] = (char) (cs[64] ^ 2);
                cs[4] = (char) (cs[41] ^ 0x4f);
                cs[68] = (char) (cs[88] ^ 7);
                cs[43] = (char) (cs[32] ^ 0x16);
                cs[29] = (char) (cs[5] ^ 0x54);
                cs[86] = (char) (cs[88] ^ 0xb);
                cs[18] = (char) (cs[43] ^ 0xe);
                cs[22] = (char) (cs[13] ^ 0xd);
                cs[19] = (char) (cs[76] ^ 0x4e);
                cs[39] = (char) (cs[88] ^ 1);
                cs[57] = (char) (cs[18] ^ 0xa);
                cs[11] = (char) (cs[15] ^ 1);
                cs[80] = (char) (cs[86] ^ 1);
                cs[35] = (char) (cs[13] ^ 9);
                cs[1] = (char) (cs[82] ^ 0xd);
                cs[7] = (char) (cs[10] ^ 6);
                cs[66] = (char) (cs[19] ^ 0x54);
                cs[59] = (char) (cs[74] ^ 0x17);
                cs[55] = (char) (cs[15] ^ 0x54);
                cs[40] = (char) (cs[46] ^ 0x59);
                cs[58] = (char) (cs[70] ^ 0);
                cs[51] = (char) (cs[26] ^ 0x14);
                cs[50] = (char) (cs[22] ^ 0xb);
                cs[38] = (char) (cs[82] ^ 0xd);
                cs[60] = (char) (cs[26] ^ 0);
                cs[30] = (char) (cs[26] ^ 9);
                cs[21] = (char) (cs[52] ^ 0);
                cs[63] = (char) (cs[15] ^ 0x54);
                cs[72] = (char) (cs[65] ^ 0x19);
                cs[89] = (char) (cs[65] ^ 0x48);
                cs[20] = (char) (cs[89] ^ 9);
                cs[42] = (char) (cs[88] ^ 7);
                cs[83] = (char) (cs[8] ^ 1);
                cs[0] = (char) (cs[66] ^ 0x2d);
                cs[87] = (char) (cs[2] ^ 0xd);
                cs[56] = (char) (cs[11] ^ 0x5d);
                cs[17] = (char) (cs[52] ^ 7);
                cs[77] = (char) (cs[29] ^ 0x45);
                cs[54] = (char) (cs[2] ^ 0xa);
                cs[36] = (char) (cs[17] ^ 1);
                cs[62] = (char) (cs[46] ^ 0x4b);
                cs[37] = (char) (cs[12] ^ 0x11);
                cs[53] = (char) (cs[15] ^ 0x11);
                cs[44] = (char) (cs[75] ^ 0x10);
                cs[48] = (char) (cs[32] ^ 0xb);
                cs[71] = (char) (cs[85] ^ 0xa);
                cs[33] = (char) (cs[86] ^ 0x4e);
                String s = new String(cs).intern();
                throw new IllegalStateException(s);
            }
            char[] cs = new char[49];
            cs[47] = (char) (0x4114 ^ 0x4173);
            cs[48] = (char) (cs[47] ^ 0x49);
            cs[1] = (char) (cs[48] ^ 0x4f);
            cs[29] = (char) (cs[1] ^ 0x41);
            cs[3] = (char) (cs[29] ^ 0x4e);
            cs[20] = (char) (cs[47] ^ 0x47);
            cs[5] = (char) (cs[47] ^ 0x13);
            cs[36] = (char) (cs[48] ^ 0x4b);
            cs[21] = (char) (cs[47] ^ 0x13);
            cs[18] = (char) (cs[20] ^ 0x4b);
            cs[30] = (char) (cs[29] ^ 0x49);
            cs[34] = (char) (cs[48] ^ 0x42);
            cs[0] = (char) (cs[18] ^ 0x28);
            cs[33] = (char) (cs[5] ^ 0x15);
            cs[26] = (char) (cs[20] ^ 0x41);
            cs[10] = (char) (cs[0] ^ 0x20);
            cs[19] = (char) (cs[47] ^ 0x5d);
            cs[28] = (char) (cs[29] ^ 0x4b);
            cs[45] = (char) (cs[19] ^ 0x53);
            cs[31] = (char) (cs[1] ^ 0x12);
            cs[44] = (char) (cs[5] ^ 0x1a);
            cs[11] = (char) (cs[1] ^ 0x14);
            cs[12] = (char) (cs[30] ^ 0x1d);
            cs[39] = (char) (cs[10] ^ 0x1a);
            cs[14] = (char) (cs[36] ^ 0x45);
            cs[24] = (char) (cs[48] ^ 0xe);
            cs[23] = (char) (cs[24] ^ 0x45);
            cs[15] = (char) (cs[30] ^ 0x1d);
            cs[32] = (char) (cs[31] ^ 0x53);
            cs[4] = (char) (cs[15] ^ 0x1b);
            cs[38] = (char) (cs[47] ^ 3);
            cs[8] = (char) (cs[10] ^ 0x1b);
            cs[22] = (char) (cs[34] ^ 4);
            cs[41] = (char) (cs[8] ^ 0xa);
            cs[42] = (char) (cs[28] ^ 0x1e);
            cs[35] = (char) (cs[20] ^ 0x52);
            cs[17] = (char) (cs[8] ^ 0xb);
            cs[13] = (char) (cs[38] ^ 1);
            cs[46] = (char) (cs[3] ^ 0);
            cs[40] = (char) (cs[47] ^ 0x47);
            cs[16] = (char) (cs[22] ^ 9);
            cs[37] = (char) (cs[20] ^ 0x41);
            cs[43] = (char) (cs[16] ^ 0xf);
            cs[25] = (char) (cs[44] ^ 0x1a);
            cs[6] = (char) (cs[4] ^ 0x4f);
            cs[9] = (char) (cs[36] ^ 0);
            cs[2] = (char) (cs[23] ^ 0xb);
            cs[7] = (char) (cs[6] ^ 0x45);
            cs[27] = (char) (cs[5] ^ 7);
            String s = new String(cs).intern();
            throw new IllegalStateException(s);
        }
        // The status is set to RUNNING before submission, so a second call for the same task fails
        // the status check instead of submitting it twice.
        task.status = AsyncJob.Status.RUNNING;
        // LoadTask takes Void parameters, so none are passed.
        task.worker.params = null;
        // The future runs on the loader's executor; this method returns without waiting for it.
        executor.execute(task.future);
        return;
    }

    /**
     * Example: if pending task A finishes, pendingTask is cleared and its data delivered, and
     * canceledTask is untouched. If cancelled task B finishes while C waits, B's data is
     * delivered, lastLoadTime is stamped, canceledTask is cleared and C is started.
     */
    public void dispatchCompletion(LoadTask task, D data)
    {
        // The slot is cleared only if it still holds this task; a newer forceLoad may already have
        // replaced it.
        if (pendingTask == task)
        {
            pendingTask = null;
        }
        deliverResult2(data);
        if (canceledTask == task)
        {
            // A change that was being processed is reported through onContentChanged before the
            // timestamp is taken.
            if (processingChange)
            {
                onContentChanged();
            }
            lastLoadTime = SystemClock.uptimeMillis();
            // canceledTask must be cleared before executePendingTask2 runs, otherwise its guard
            // returns at once and the waiting task never starts.
            canceledTask = null;
            executePendingTask2();
        }
    }

    /**
     * After the superclass output, writes one line for the pending task and one for the cancelled
     * task. Each line starts with prefix and ends with that task's ready flag.
     */
    @Override
    @Deprecated
    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String args[])
    {
        super.dump(prefix, fd, writer, args);
        LoadTask task = pendingTask;
        // infoText is the shared label printed between each task and its ready flag.
        char[] cs = new char[9];
        cs[1] = (char) (0xfffffccc ^ 0xfffffcbb);
        cs[0] = (char) (cs[1] ^ 0x57);
        cs[2] = (char) (cs[1] ^ 0x16);
        cs[5] = (char) (cs[2] ^ 8);
        cs[4] = (char) (cs[0] ^ 0x54);
        cs[7] = (char) (cs[0] ^ 0x47);
        cs[6] = (char) (cs[2] ^ 0xf);
        cs[8] = (char) (cs[4] ^ 0x49);
        cs[3] = (char) (cs[6] ^ 7);
        String infoText = new String(cs).intern();
        if (task != null)
        {
        	writer.print(prefix);
            char[] cs1 = new char[6];
            cs1[4] = (char) (0x1b7d ^ 0x1b16);
            cs1[0] = (char) (cs1[4] ^ 6);
            cs1[2] = (char) (cs1[4] ^ 0xa);
            cs1[1] = (char) (cs1[2] ^ 0x35);
            cs1[5] = (char) (cs1[2] ^ 0x5c);
            cs1[3] = (char) (cs1[1] ^ 0x27);
        	writer.print(new String(cs1).intern());
            writer.print(pendingTask);
            writer.print(infoText);
            writer.println(pendingTask.ready);
        }
        if (canceledTask != null)
        {
        	writer.print(prefix);
            char[] cs1 = new char[16];
            cs1[14] = (char) (0x202f ^ 0x2044);
            cs1[15] = (char) (cs1[14] ^ 0x56);
            cs1[2] = (char) (cs1[15] ^ 0x5c);
            cs1[8] = (char) (cs1[14] ^ 2);
            cs1[3] = (char) (cs1[15] ^ 0x53);
            cs1[4] = (char) (cs1[2] ^ 2);
            cs1[10] = (char) (cs1[15] ^ 0x5a);
            cs1[7] = (char) (cs1[4] ^ 0xf);
            cs1[0] = (char) (cs1[15] ^ 0x50);
            cs1[5] = (char) (cs1[3] ^ 0xb);
            cs1[1] = (char) (cs1[4] ^ 0x20);
            cs1[9] = (char) (cs1[0] ^ 3);
            cs1[6] = (char) (cs1[10] ^ 0xb);
            cs1[11] = (char) (cs1[14] ^ 0x3f);
            cs1[13] = (char) (cs1[2] ^ 0x12);
            cs1[12] = (char) (cs1[1] ^ 0x22);
        	writer.print(new String(cs1).intern());
            writer.print(canceledTask);
            writer.print(infoText);
            writer.println(canceledTask.ready);
        }
    }

    /**
     * Receives the data of each task passed to dispatchCompletion, whether or not that task was
     * cancelled.
     */
    public abstract void deliverResult2(D data);

    /**
     * Called only after a pending task's future has accepted cancellation.
     */
    public abstract void onLoadCanceled();
}
