package app.core;

/**
 * Segmentbasis von SingleBlockRecord.
 */
public abstract class BlockRecordBase extends Segment {
}
