package app.core;

/**
 * Segmentbasis von HeaderRecord2.
 */
public abstract class VersionedRecordBaseB extends Segment {
}
