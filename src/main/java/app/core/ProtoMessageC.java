package app.core;

/**
 * Segmentbasis von ContentPayloadRequest.
 */
public abstract class ProtoMessageC extends KontoinformationenBpdSegment {
}
