/*
 * get passes the same request to the owner's scheduler with the attempt count raised by one, so
 * attempt 2 schedules attempt 3; it always returns null.
 */
package app.core;

/**
 * Schedules the next attempt for a request.
 */
public final class RetryAction implements AsyncResultProvider.ResultSupplier {
    public final EventUploader owner;
    public final TransportContext request;
    public final int attempt;

    public RetryAction(final EventUploader owner, final TransportContext request, final int attempt) {
        this.owner = owner;
        this.request = request;
        this.attempt = attempt;
    }

    @Override
    public Object get() {
        owner.scheduler.schedule(request, attempt + 1);
        return null;
    }
}
