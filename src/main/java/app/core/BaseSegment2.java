/*
 * Declares an abstract segment type that supports neither reading nor writing: both operations
 * throw InvalidDataException whose message ends with the segment's type and number joined with no
 * separator, such as X3 for type X and number 3; version and maximum version are both 1.
 */
package app.core;

import app.nativebridge.___8;

public abstract class BaseSegment2 extends Segment {

    public Integer width;

    public Integer height;

    public String label;

    @Override
    public void readFields(SegmentReader segmentReader) throws InvalidDataException {
        throw new InvalidDataException(StringHelper.newBuilder(___8.___66(1265)).append(this.type).append(this.number).toString());
    }

    @Override
    public void writeSegment2(MessageWriter segmentWriter) throws InvalidDataException {
        throw new InvalidDataException(StringHelper.newBuilder("Method writeSegment() not implemented for Segment ").append(this.type).append(this.number).toString());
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
