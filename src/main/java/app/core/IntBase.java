package app.core;

/**
 * Basis der Elemente und einfachen Segmente, die sich mit readFrom lesen und mit writeTo schreiben.
 */
public abstract class IntBase extends SegmentBase3 {

    public void parseSegment5(SegmentReader reader) throws InvalidDataException { readFrom(reader); }
}
