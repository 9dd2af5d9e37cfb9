/*
 * Reads a segment with four optional positional elements, in order, into three byte arrays and a
 * boolean, and reports a fixed label and version 1.
 */
package app.core;

import app.nativebridge.___8;

public abstract class BinarySegment extends Segment implements Labeled2 {

    public byte[] firstBinary;

    public boolean flag;

    public byte[] secondBinary;

    public byte[] thirdBinary;

    @Override
    public void readFields(SegmentReader segmentReader) throws InvalidDataException {
        // Each element is read only if the segment has not ended and the element is not empty; an
        // empty element is skipped so the next read lands on the next position, and any field not
        // read keeps its default, null or false.
        if (!segmentReader.isSegmentEnd() && !segmentReader.skipEmptyElement()) {
            this.firstBinary = segmentReader.readBinary().getBytes();
        }
        if (!segmentReader.isSegmentEnd() && !segmentReader.skipEmptyElement()) {
            this.flag = segmentReader.readBoolean();
        }
        if (!segmentReader.isSegmentEnd() && !segmentReader.skipEmptyElement()) {
            this.secondBinary = segmentReader.readBinary().getBytes();
        }
        if (!segmentReader.isSegmentEnd() && !segmentReader.skipEmptyElement()) {
            this.thirdBinary = segmentReader.readBinary().getBytes();
        }
    }

    @Override
    public String getLabel() {
        return ___8.___66(1107);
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
