/*
 * Segment base whose reader skips two fields, and which reports version 4 with a maximum version
 * of 1.
 */
package app.core;

public abstract class BaseSegment5 extends Segment {
    @Override
    public void readFields(SegmentReader sr) throws InvalidDataException {
        sr.skipField();
        sr.skipField();
    }

    @Override
    public int getVersion() {
        return 4;
    }

    @Override
    public int getMaxVersion() {
        return 1;
    }
}
