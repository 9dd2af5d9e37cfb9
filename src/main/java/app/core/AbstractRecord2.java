package app.core;

/**
 * Basis der Segmente, die eine Liste seitenweise abfragen.
 */
public abstract class AbstractRecord2 extends Segment {

    public int pageSize;

    public SkipMarker marker;
}
