package app.core;

/**
 * Segmentbasis von AbstractTransferSegment2.
 */
public abstract class AbstractTransferBase extends KontoinformationSegment {
}
