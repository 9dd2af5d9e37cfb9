/*
 * An immutable holder of an EncodedBundle and two ints, start and end, all fixed at construction.
 */
package app.core;

public final class ResultRange implements ResultHandler2 {

    public final EncodedBundle owner;
    public final int start;
    public final int end;

    public ResultRange(EncodedBundle owner, int start, int end) {
        this.owner = owner;
        this.start = start;
        this.end = end;
    }

}
