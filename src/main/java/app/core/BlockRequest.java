/*
 * Abstract segment whose readFields consumes two elements and discards them, reporting version 3
 * and max version 1.
 */
package app.core;

public abstract class BlockRequest extends Segment {

    @Override
    public void readFields(SegmentReader buffer) throws InvalidDataException {
        buffer.readElement();
        buffer.readElement();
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
