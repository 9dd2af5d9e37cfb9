/*
 * Reads a segment by consuming two string elements and discarding both; it reports version 3 and
 * maximum version 1.
 */
package app.core;

public class SkipSegment extends Segment {
    @Override
    public void readFields(SegmentReader segmentReader) throws InvalidDataException {
        segmentReader.readString();
        segmentReader.readString();
    }

    @Override
    public int getVersion() {
        return 3;
    }

    @Override
    public int getMaxVersion() {
        return 1;
    }
}
