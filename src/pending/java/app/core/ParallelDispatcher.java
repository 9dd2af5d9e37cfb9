/*
 * Process-wide default coroutine dispatcher that cannot be closed, plus a blockingDispatcher that
 * limits it to a configured parallelism level.
 */
package app.core;

import app.nativebridge.___8;

public final class ParallelDispatcher extends ExecutorDispatcher {

    public static final ParallelDispatcher instance;
    public static final CoroutineDispatcher blockingDispatcher;

    public ParallelDispatcher() {
        super(0, 0, null, 7);
    }

    @Override
    public void close() {
        throw new UnsupportedOperationException("DefaultDispatcher cannot be closed");
    }

    @Override
    public String toString() {
        return "DefaultDispatcher";
    }

    static {
        instance = new ParallelDispatcher();

        // The default level is the larger of 64 and SchedulerConfig.parallelism, for example 64
        // when that value is 8. A non-positive result fails class initialization.
        int parallelism = 64 < SchedulerConfig.parallelism ? SchedulerConfig.parallelism : 64;
        int level = BankingUtils.getInt(___8.___66(744), parallelism, 0, 0, 12, null);
        if (!(level > 0)) {
            throw new IllegalArgumentException(StringHelper.concatInt("Expected positive parallelism level, but have ", level).toString());
        } else {
            blockingDispatcher = new LimitedDispatcher(instance, level, BlockingHint.PROBABLY_BLOCKING);
        }
    }
}
