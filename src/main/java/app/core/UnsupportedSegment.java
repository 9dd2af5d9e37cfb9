/*
 * Segment type that cannot be parsed or serialized. Both readFields and writeSegment throw
 * InvalidDataException with the segment's type and number appended to the message, so the failing
 * segment can be identified. It reports 1 both as its version and as its maximum version.
 */
package app.core;

import app.nativebridge.StringDecoder;

/**
 * Segment that is known to exist but is not implemented. Reading and writing such a
 * segment throws an exception.
 */
public abstract class UnsupportedSegment extends Segment {

    public String referenceCode;
    public DataSegment data;
    public Integer version4;
    public Integer segmentNumber;

    @Override
    public void readFields(SegmentReader reader) throws InvalidDataException {
        // Throws before reading anything, so the reader is not advanced and none of the fields
        // above are ever set by this method.
        throw new InvalidDataException(
                StringHelper.newBuilder(StringDecoder.decode(1074)).append(this.type).append(this.number).toString());
    }

    @Override
    public int getVersion() {
        return 1;
    }

    @Override
    public int getMaxVersion() {
        return 1;
    }

    @Override
    public void writeSegment(MessageWriter writer) throws InvalidDataException {
        throw new InvalidDataException(StringHelper.newBuilder("Method writeSegment() not implemented for Segment ")
                .append(this.type).append(this.number).toString());
    }
}
