/*
 * Segment reporting version 5 and maximum version 2, whose reading consumes two integers and
 * leaves child unset.
 */
package app.core;

public class WeightedNode extends Segment {
    @Override
    public int getMaxVersion() {
        return 2;
    }

    public IntListRecord2 child;

    @Override
    public int getVersion() {
        return 5;
    }

    @Override
    public void readFields(SegmentReader wrapper) throws InvalidDataException {
        wrapper.readInt();
        wrapper.readInt();
    }
}
