package app.core;

/**
 * Basis der SEPA-Auftragssegmente: Kopf, Kontoverbindung des Auftraggebers, SEPA-Descriptor und
 * die pain-Nachricht.
 */
public abstract class SegmentBase3 extends Segment {

    /**
     * Kontoverbindung des Auftraggebers.
     */
    public AbweichendeKontoverbindung group;

    /**
     * SEPA-Descriptor der pain-Nachricht.
     */
    public String descriptor;

    /**
     * Die pain-Nachricht.
     */
    public String xml;

    public String payload;

    public String name;

    public String text;

    @Override
    public void readFields(SegmentReader reader) throws InvalidDataException {
        throw new InvalidDataException("Method readFields() not implemented for Segment " + type);
    }

    public void parseSegment(SegmentReader reader) throws InvalidDataException { readFields(reader); }

    public void parseSegment4(SegmentReader reader) throws InvalidDataException { readFields(reader); }

    @Override
    public void writeSegment(MessageWriter writer) throws InvalidDataException { write(writer); }

    public void write(MessageWriter writer) throws InvalidDataException {
        throw new InvalidDataException("Method writeSegment() not implemented for Segment " + type + number);
    }
}
