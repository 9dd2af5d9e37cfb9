package app.core;

/**
 * Segmentbasis von SignatureSegment2.
 */
public abstract class SignatureSegmentBase extends Segment {
}
