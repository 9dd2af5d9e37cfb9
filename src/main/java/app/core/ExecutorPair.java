package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The two shared executors of {@link Task3}: a pool for blocking work and one for continuations.
 */
public final class ExecutorPair {
    public static final ExecutorPair INSTANCE = new ExecutorPair();

    public final ExecutorService ioExecutor = ExecutorHolder.newThreadPool();
    public final Executor backgroundExecutor = Executors.newCachedThreadPool();
}
