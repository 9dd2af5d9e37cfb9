package app.core;

/**
 * Segmentbasis von RecordV5Defaults, ReplyWithData.
 */
public abstract class VersionedRecordBaseC extends Segment {
}
