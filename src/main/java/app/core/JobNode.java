package app.core;

/**
 * A completion node attached to one job.
 */
public abstract class JobNode<J extends JobHandle> {

    public final J job;

    public JobNode(J job) {
        this.job = job;
    }
}
