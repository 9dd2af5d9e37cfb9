/*
 * Base for segments whose body holds an account group, a descriptor and an XML message. write
 * emits the header, then these three in order, each after a '+' and each passed to checkMandatory
 * first, and ends the segment with an apostrophe.
 */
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

    public String name;

    public String text;

    public void parseSegment4(SegmentReader reader) throws InvalidDataException { readFields(reader); }

    @Override
    public void write(MessageWriter writer) throws InvalidDataException {
        // The order header, group, descriptor, message forms the segment layout; moving one step
        // shifts every later element.
        writeHeader(writer);
        writer.writePlus();
        checkMandatory(this.group);
        this.group.writeTo(writer);
        writer.writePlus();
        checkMandatory(this.descriptor);
        writer.writeEscaped(this.descriptor);
        writer.writePlus();
        checkMandatory(this.xml);
        writer.writeText(this.xml);
        writer.writeApostrophe();
    }
}
