package app.core;

/**
 * Request segment of a query job: all accounts flag, maximum number of entries (-1: none sent) and
 * continuation point.
 */
public abstract class RequestRecord extends Segment {
    public boolean allAccounts;
    public int maxEntries = -1;
    public String continuationPoint;
}
