package app.core;

/**
 * Segmentbasis von AccountSegment2.
 */
public abstract class AbstractKontoSegment extends Segment {

    public EmptyRecord2 accountInfo;
}
