/*
 * Shared executors: a singleton whose mainExecutor posts runnables to the Android main looper,
 * plus a factory for thread pools sized from the processor count.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorHolder {
    public static final int CORE_POOL_SIZE;
    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    public static final int MAX_POOL_SIZE;
    public static final ExecutorHolder instance = new ExecutorHolder();
    public final Executor mainExecutor = new MainThreadExecutor();

    public static class MainThreadExecutor implements Executor {
        private MainThreadExecutor() {
        }

        @Override
        public void execute(Runnable command) {
            // A new Handler is created on each call. The command always runs later on the main
            // thread, never inline on the caller's thread.
            new Handler(Looper.getMainLooper()).post(command);
        }
    }

    static {
        // Static initializers run in source order, so CPU_COUNT is already set here. With 4
        // processors, the core size is 5 and the maximum is 9.
        CORE_POOL_SIZE = CPU_COUNT + 1;
        MAX_POOL_SIZE = (CPU_COUNT * 2) + 1;
    }

    public static ExecutorService newThreadPool() {
        // Because the LinkedBlockingQueue has no bound, extra tasks wait in the queue instead of
        // growing the pool beyond its core size.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE, 1, TimeUnit.SECONDS, new LinkedBlockingQueue());
        // Core threads also expire after the one-second keep-alive, so an idle pool ends up
        // holding no threads.
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }
}
