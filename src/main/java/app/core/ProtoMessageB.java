package app.core;

/**
 * Segmentbasis von ReservedSegmentB.
 */
public abstract class ProtoMessageB extends Segment {
}
