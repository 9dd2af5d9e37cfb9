/*
 * Reads two strings in turn from a segment reader and writes them back escaped, joined by a colon.
 */
package app.core;

/**
 * Two values sharing one data element, separated by a colon.
 */
public class ProtocolSubmessageB extends ProtocolBinaryPayload {

    public String firstPart;

    public String secondPart;

    @Override
    public void readFrom(SegmentReader reader) throws InvalidDataException {
        this.firstPart = reader.readString();
        this.secondPart = reader.readString();
    }

    @Override
    public void writeTo(MessageWriter writer) throws InvalidDataException {
        writer.writeEscaped(this.firstPart);
        // Write order matches read order, first part then second, and only the parts are escaped,
        // not the separator.
        writer.writeColon();
        writer.writeEscaped(this.secondPart);
    }
}
