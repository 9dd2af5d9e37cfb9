package app.core;

/**
 * Segmentbasis von AbstractRecordSegment.
 */
public abstract class AbstractRecordBase extends Segment {

    public SimpleRecord2 header;
}
