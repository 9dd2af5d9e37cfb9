/*
 * Wraps a non-null list of log requests as a value whose equality, hash and text form all come
 * from that list alone.
 */
package app.core;

import java.util.List;

/**
 * Immutable value holding a batch of log requests.
 */
public final class AutoValue_BatchedLogRequest extends BatchedLogRequest
{
    public final List<LogRequest> logRequests;

    public AutoValue_BatchedLogRequest(List<LogRequest> logRequests)
    {
        // Null is rejected here, so the other methods can use the list without checks; the given
        // list reference is stored as is.
        if (logRequests == null) {
            throw new NullPointerException("Null logRequests");
        }
        this.logRequests = logRequests;
    }

    @Override
    public boolean equals(Object o)
    {
        if (o == this) {
            return true;
        }
        if (o instanceof BatchedLogRequest) {
            BatchedLogRequest that = (BatchedLogRequest) o;
            return logRequests.equals(((AutoValue_BatchedLogRequest) that).logRequests);
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        // Equal lists always give equal hashes, which keeps hashCode consistent with equals.
        return logRequests.hashCode() ^ 0xf4243;
    }

    @Override
    public String toString()
    {
        return StringHelper.newBuilder("BatchedLogRequest{logRequests=").append(logRequests).append("}").toString();
    }
}
