/*
 * Batches list-update notifications before forwarding them to a delegate listener. It holds at
 * most one pending run: a kind, a start, a length and, for changes, a payload. A call that
 * continues the pending run of the same kind grows it; any other call first flushes the pending
 * run and then starts a new one. Moves are never batched. Callers must call flush after their last
 * update, or the final run never reaches the delegate.
 */
package app.core;

public class RunCoalescer implements ListUpdateListener
{
    public final ListUpdateListener delegate;
    /**
     * Kind of the pending run: 0 none, 1 insert, 2 remove, 3 change.
     */
    public int pendingType = 0;
    public int runStart = -1;
    public int runLength = -1;
    public Object runPayload = null;

    public RunCoalescer(ListUpdateListener delegate)
    {
        this.delegate = delegate;
    }

    /**
     * Sends the pending run to the delegate and clears it; with nothing pending it returns at
     * once.
     */
    public void flush()
    {
        switch (pendingType)
        {
            case 0:
                return;
            case 1:
                delegate.onInserted(runStart, runLength);
                break;
            case 2:
                delegate.onRemoved(runStart, runLength);
                break;
            case 3:
                delegate.onChanged(runStart, runLength, runPayload);
                break;
        }
        runPayload = null;
        pendingType = 0;
    }

    @Override
    public void onRemoved(int start, int length)
    {
        // Joins a removal when the pending removal's start lies within [start, start + length].
        // Example: pending start 5 length 2, then a removal at 3 of length 2, gives start 3 and
        // length 4.
        if (pendingType == 2
                && runStart >= start && runStart <= start + length)
        {
            runLength += length;
            runStart = start;
        }
        else
        {
            flush();
            runStart = start;
            runLength = length;
            pendingType = 2;
        }
    }

    @Override
    public void onChanged(int start, int length, Object payload)
    {
        // Joins a change that overlaps or touches the run and carries the same payload object
        // (identity, not equals). Example: a run at 2 of length 3, then a change at 4 of length 3,
        // gives newEnd max(5, 7) = 7, start 2, length 5.
        if (pendingType == 3
                && start <= runStart + runLength
                && start + length >= runStart
                && runPayload == payload)
        {
            int newEnd = Math.max(runStart + runLength, start + length);
            runStart = Math.min(start, runStart);
            runLength = newEnd - runStart;
        }
        else
        {
            flush();
            runStart = start;
            runLength = length;
            runPayload = payload;
            pendingType = 3;
        }
    }

    @Override
    public void onMoved(int start, int length)
    {
        // The pending run is flushed first, so the delegate sees it before the move, in the
        // original order.
        flush();
        delegate.onMoved(start, length);
    }

    @Override
    public void onInserted(int start, int length)
    {
        // Joins an insertion that starts inside the run or right at its end. Example: a run at 10
        // of length 3, then an insert at 11 of length 2, gives length 5.
        if (pendingType == 1
                && start >= runStart
                && start <= runStart + runLength)
        {
            runLength += length;
            runStart = Math.min(start, runStart);
        }
        else
        {
            flush();
            runStart = start;
            runLength = length;
            pendingType = 1;
        }
    }
}
