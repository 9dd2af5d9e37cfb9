/*
 * Abstract segment that reads, in this order, a text string, a count and an offset.
 */
package app.core;

public abstract class TextRecord extends Segment {

    public String text;
    public int count;
    public int offset;

    public TextRecord() {
        super();
    }

    @Override
    public void readFields(SegmentReader r) throws InvalidDataException {
        text = r.readString();
        count = r.readInt();
        offset = r.readInt();
    }
}
