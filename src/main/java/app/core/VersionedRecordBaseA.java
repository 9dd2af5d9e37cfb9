package app.core;

/**
 * Segmentbasis von SkipRecord2.
 */
public abstract class VersionedRecordBaseA extends Segment {
}
