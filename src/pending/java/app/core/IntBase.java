package app.core;

/**
 * Basis der Elemente und einfachen Segmente, die sich mit readFrom lesen und mit writeTo schreiben.
 */
public abstract class IntBase extends SegmentBase3 {

    /**
     * The default always throws. Subclasses that can be read must override it.
     */
    public void readFrom(SegmentReader reader) throws InvalidDataException {
        throw new InvalidDataException("Method readFrom() not implemented for " + getClass().getName());
    }

    @Override
    public void readFields(SegmentReader reader) throws InvalidDataException { readFrom(reader); }

    public void parseSegment5(SegmentReader reader) throws InvalidDataException { readFrom(reader); }

    public void writeTo(MessageWriter writer) throws InvalidDataException { writeSegment2(writer); }
}
