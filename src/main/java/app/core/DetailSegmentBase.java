package app.core;

/**
 * Segmentbasis von ExtendedDataRecord.
 */
public abstract class DetailSegmentBase extends Segment {

    public Amount firstAmount;

    public BaseRecordImpl header;

    public Amount secondAmount;

    public Amount thirdAmount;
}
