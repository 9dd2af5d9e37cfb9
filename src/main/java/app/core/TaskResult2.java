package app.core;

/**
 * A backend's answer to a batch of events it was sent (see SuccessResult). After a transient error
 * the batch is kept and sent again later; after any other answer it is deleted.
 */
public abstract class TaskResult2 {

    public enum Status {
        OK,
        TRANSIENT_ERROR,
        FATAL_ERROR
    }

    public static TaskResult2 fatalError() {
        return new SuccessResult(Status.FATAL_ERROR, -1L);
    }
}
