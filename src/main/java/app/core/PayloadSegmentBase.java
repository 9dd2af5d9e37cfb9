/*
 * Segment base whose body consists of two skipped ints followed by an IntListRecord2 read into
 * segment. It reports version 5 and maximum version 2.
 */
package app.core;

public abstract class PayloadSegmentBase extends Segment {

    public IntListRecord2 segment;

    @Override
    public void readFields(SegmentReader reader) throws InvalidDataException {
        reader.readInt(); // filler
        reader.readInt(); // filler
        this.segment = new IntListRecord2();
        this.segment.readFrom(reader);
    }

    @Override
    public int getVersion() {
        return 5;
    }

    @Override
    public int getMaxVersion() {
        return 2;
    }
}
