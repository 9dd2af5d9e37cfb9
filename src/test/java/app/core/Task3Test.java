/*
 * Tests the Task3 continuation API. await attaches a continuation that releases a latch and waits
 * up to five seconds for it, so later asserts see a finished task. The tests cover result chaining
 * on IO_EXECUTOR, a faulted source that skips its continuation, flattening with continueWithTask,
 * a throwing continuation that faults its task, and the rule that a task accepts only its first
 * completion.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;

public class Task3Test {

    /**
     * The latch is released from a continuation, so it opens only once the task has completed. The
     * five-second limit turns a task that never completes into a failed assert.
     */
    private static <T> Task3<T> await(Task3<T> task) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        task.continueWith(t -> {
            done.countDown();
            return null;
        });
        assertTrue(done.await(5, TimeUnit.SECONDS));
        return task;
    }

    @Test
    public void continuationsChainResultsAndSkipAfterAnError() throws Exception {
        // The continuation receives the finished source task and returns 21 × 2 = 42 as the result
        // of the new task.
        Task3<Integer> doubled = Task3.forResult(21).continueWith(t -> t.getResult() * 2, Task3.IO_EXECUTOR);
        assertEquals(Integer.valueOf(42), await(doubled).getResult());

        Exception failure = new IllegalArgumentException("bad");
        AtomicBoolean ran = new AtomicBoolean();
        // On a faulted source the continuation must not run. The new task carries the very same
        // exception instance.
        Task3<Object> skipped = Task3.forError(failure).continueWith(t -> {
            ran.set(true);
            return "unused";
        }, Task3.IO_EXECUTOR);
        assertTrue(await(skipped).isFaulted());
        assertSame(failure, skipped.getError());
        assertFalse(ran.get());

        // continueWithTask returns a task instead of a value, and the outer task takes on its
        // result, "a" + "b" = "ab".
        Task3<String> followed = Task3.forResult("a").continueWithTask(
                t -> Task3.forResult(t.getResult() + "b"), Task3.IO_EXECUTOR);
        assertEquals("ab", await(followed).getResult());
    }

    @Test
    public void aThrowingContinuationFaultsItsTaskAndATaskCompletesOnce() throws Exception {
        IllegalStateException thrown = new IllegalStateException("boom");
        // The exception thrown inside the continuation becomes the task's error, and the task is
        // not marked cancelled.
        Task3<Object> faulted = Task3.forResult("x").continueWith(t -> {
            throw thrown;
        });
        assertSame(thrown, await(faulted).getError());
        assertFalse(faulted.isCancelled());

        Task3<String> task = new Task3<>();
        // The first completion wins. Later trySetError and trySetCancelled calls return false and
        // leave the result unchanged.
        assertTrue(task.trySetResult("first"));
        assertFalse(task.trySetError(new Exception()));
        assertFalse(task.trySetCancelled());
        assertEquals("first", task.getResult());
        assertTrue(((Task3<?>) Task3.CANCELLED).isCancelled());
    }
}
