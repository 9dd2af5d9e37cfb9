/*
 * Holds the state for stepping through an int range by step; only hasNext is defined here, and the
 * constructor alone decides whether any value exists.
 */
package app.core;

public final class IntRangeIterator extends ChunkIterator {
    public boolean hasNext;
    public final int step;
    public int next;
    public final int end;

    public IntRangeIterator(int start, int end, int step) {
        this.step = step;
        this.end = end;
        boolean hasNext = true;
        // A positive step needs start <= end, and a zero or negative step needs start >= end; e.g.
        // (5, 1, 1) starts empty with next = 1.
        if (step <= 0 ? start < end : start > end) {
            hasNext = false;
        }
        this.hasNext = hasNext;
        this.next = this.hasNext ? start : this.end;
    }

    @Override
    public boolean hasNext() {
        return this.hasNext;
    }
}
