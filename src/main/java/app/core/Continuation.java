package app.core;

/**
 * Maps a task to a continuation result.
 *
 * @param <TTaskResult> the type of the task's result.
 * @param <TContinuationResult> the type of the result of the continuation.
 */
public interface Continuation<TTaskResult, TContinuationResult> {
  /**
   * Implementations may throw any checked Exception, not only runtime ones.
   */
  TContinuationResult continueWith(Task3<TTaskResult> task) throws Exception;
}
