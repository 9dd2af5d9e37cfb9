package app.core;

/**
 * Segmentbasis von ReservedSegmentA.
 */
public abstract class ProtoMessageA extends Segment {
}
