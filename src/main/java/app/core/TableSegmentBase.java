package app.core;

/**
 * Segmentbasis von TableSegment.
 */
public abstract class TableSegmentBase extends Segment {
}
