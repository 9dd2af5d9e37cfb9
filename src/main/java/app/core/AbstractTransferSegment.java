/*
 * Base segment type that reports fixed version numbers and, when reading, skips two fields without
 * storing anything in the segment field.
 */
package app.core;

public abstract class AbstractTransferSegment extends Segment {

    public IntListRecord2 segment;

    @Override
    public int getMaxVersion() {
        return 2;
    }

    @Override
    public int getVersion() {
        return 5;
    }

    @Override
    public void readFields(SegmentReader reader) throws InvalidDataException {
        reader.skipField();
        reader.skipField();
    }
}
