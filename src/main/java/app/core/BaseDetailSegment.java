package app.core;

/**
 * Segmentbasis von AccountDetailSegment.
 */
public abstract class BaseDetailSegment extends Segment {
}
