package app.core;

/**
 * Segmentbasis von ExtendedSessionRecord2.
 */
public abstract class SessionRecordBase extends Segment {
}
