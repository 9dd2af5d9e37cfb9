package app.core;

/**
 * Segmentbasis von ExtendedRecord4.
 */
public abstract class OrderSegmentBase extends KontoinformationSegment {
}
