package app.core;

/**
 * Segmentbasis von PayloadSegment.
 */
public abstract class SegmentWithData extends Segment {
}
