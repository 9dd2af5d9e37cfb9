/*
 * Base for protocol segments: it holds the header fields and builds a segment from a raw byte
 * message through ByteTokenReader. Reading passes down the chain readFields, readSegment,
 * parseSegment, parse, parseFrom, read, readFrom. Writing passes down writeSegment2, writeSegment,
 * writeFields, writeTo, write. The last method of each chain throws, so a subclass must override
 * some step in the chain. toString renders a segment by running its write chain into a byte
 * stream.
 */
package app.core;

import app.nativebridge.StringDecoder;

/**
 * Basisobjekt fuer alle Auftrags- und Rueckmeldungs-Segmente.
 */
public abstract class Segment {

    public String type;

    public String referenceName;

    public int reference;

    public int version;

    public int number;

    /**
     * Liest eine Segment-Nachricht und erzeugt das entsprechende Segment Objekt
     *
     * @param message Segment-Nachricht
     * @return Segment Objekt, das das Protokoll-Segment abbildet
     * @throws InvalidDataException falls keine oder illegale Nachricht
     */
    public static Segment parse(byte[] message)
        throws InvalidDataException {
        // A null or empty message is rejected before any reading, with a message text taken from
        // StringDecoder.
        if (message == null || message.length == 0) {
            throw new InvalidDataException(StringDecoder.___66(412));
        }
        ByteTokenReader reader = new ByteTokenReader(message);
        return reader.readNext();
    }

    public int getVersion() {
        return 1;
    }

    public int getMaxVersion() {
        return 1;
    }

    /**
     * Returns getVersion(), which is 1 by default, and getFieldCount returns this value in turn,
     * so overriding getVersion changes all three.
     */
    public int getSegmentLength() { return getVersion(); }

    public int getFieldCount() { return getSegmentLength(); }

    public void readFields(SegmentReader reader)
        throws InvalidDataException {
        readSegment(reader);
    }

    public void readSegment(SegmentReader reader) throws InvalidDataException { parseSegment(reader); }

    public void parseSegment(SegmentReader reader) throws InvalidDataException { parse(reader); }

    public void parse(SegmentReader reader) throws InvalidDataException { parseFrom(reader); }

    public void parseFrom(SegmentReader reader) throws InvalidDataException { read(reader); }

    public void read(SegmentReader reader) throws InvalidDataException { readFrom(reader); }

    /**
     * End of the read chain; the message appends type and number directly with no separator
     * between them.
     */
    public void readFrom(SegmentReader reader) throws InvalidDataException {
        throw new InvalidDataException(StringHelper.newBuilder("Method readFields() not implemented for Segment ").append(type).append(number).toString());
    }

    public void writeSegment2(MessageWriter writer)
        throws InvalidDataException {
        writeSegment(writer);
    }

    public void writeSegment(MessageWriter writer)
        throws InvalidDataException {
        writeFields(writer);
    }

    public void writeFields(MessageWriter writer) throws InvalidDataException { writeTo(writer); }

    public void writeTo(MessageWriter writer) throws InvalidDataException { write(writer); }

    public void write(MessageWriter writer)
        throws InvalidDataException {
        throw new InvalidDataException(StringHelper.newBuilder("Method writeSegment() not implemented for Segment ").append(type).append(number).toString());
    }

    /**
     * Final, so every segment's text form comes from its write chain. An InvalidDataException from
     * the chain is swallowed, so toString itself never throws it.
     */
    @Override
    public final String toString() {
        CharsetByteStream stream = new CharsetByteStream();
        MessageWriter writer = new MessageWriter(stream);
        try {
            writeSegment2(writer);
        } catch (InvalidDataException e) {
            // whatever was written so far is returned
        }
        return stream.toString();
    }

    /**
     * Writes type, version and number separated by colons. The reference is added after another
     * colon only when it is nonzero, so reference 0 gives three parts and reference 3 gives four.
     */
    public final void writeHeader(MessageWriter writer)
        throws ParseException2 {
        writer.writeRaw(type);
        writer.writeColon();
        writer.writeInt(version);
        writer.writeColon();
        writer.writeInt(number);
        if (reference != 0){
            writer.writeColon();
            writer.writeInt(reference);
        }
    }

    /**
     * Throws ParseException2 naming type and number when the value is null; any other value
     * passes.
     */
    public final void checkMandatory(Object o)
        throws ParseException2 {
        if (o == null)
            throw new ParseException2(StringHelper.appendIntString(new StringBuilder().append(type), number, ": Pflichtfeld darf nicht NULL sein"));
    }
}
