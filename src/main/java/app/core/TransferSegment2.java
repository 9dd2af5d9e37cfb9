/*
 * Segment that skips two leading elements, reads and drops one string, then lets a new
 * BooleanRecord2 read the remaining data into content; version fixed at 1.
 */
package app.core;

public class TransferSegment2 extends Segment {
    public BooleanRecord2 content;

    public TransferSegment2() {
    }

    @Override
    public void readFields(SegmentReader reader) throws InvalidDataException {
        reader.skip();
        reader.skip();
        reader.readString();
        this.content = new BooleanRecord2();
        this.content.readFrom(reader);
    }

    @Override
    public int getVersion() {
        return 1;
    }

    @Override
    public int getMaxVersion() {
        return 1;
    }
}
