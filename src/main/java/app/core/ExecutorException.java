package app.core;

/**
 * Thrown onto a task when its executor refuses to run a continuation.
 */
public class ExecutorException extends RuntimeException {
    public ExecutorException(Exception cause) {
        super("An exception was thrown by an Executor", cause);
    }
}
