package app.core;

/**
 * A backend's answer: its status and, when OK, how many milliseconds to wait before the next
 * request to it.
 */
public final class SuccessResult extends TaskResult2 {
    public final Status status;
    public final long delta;

    public SuccessResult(Status status, long delta) {
        this.status = status;
        this.delta = delta;
    }
}
