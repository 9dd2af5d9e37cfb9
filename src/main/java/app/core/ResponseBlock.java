/*
 * Base for response segments that are version 1 only, and whose fields begin with a size header
 * after a fixed prefix.
 */
package app.core;

public abstract class ResponseBlock extends Segment {
    public SizeRecord header;

    @Override
    public int getVersion() {
        return 1;
    }

    @Override
    public int getMaxVersion() {
        return 1;
    }

    @Override
    public void readFields(SegmentReader segmentReader) throws InvalidDataException {
        // Two elements and a number come before the header and are read only to move the reader
        // past them; the order must match the wire layout.
        segmentReader.readElement();
        segmentReader.readElement();
        segmentReader.readNumber();
        this.header = new SizeRecord();
        this.header.readFrom(segmentReader);
    }
}
