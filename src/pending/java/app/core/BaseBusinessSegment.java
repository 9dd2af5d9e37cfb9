package app.core;

/**
 * Segmentbasis von BausparSegment, BausparUebersichtSegment.
 */
public abstract class BaseBusinessSegment extends Segment {
}
