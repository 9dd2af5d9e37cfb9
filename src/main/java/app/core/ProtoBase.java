package app.core;

/**
 * Segmentbasis von ProtoRecord.
 */
public abstract class ProtoBase extends Segment {

    public int id;

    public String label;
}
