package app.core;

/**
 * A typed value written as kind, a colon, then data. readFrom reads in the same order.
 */
public class TypedValueEntry
extends AbstractMessageWriter {
    public ScaledDecimal kind;
    public String data;

    @Override
    public void readFrom(SegmentReader stream) throws InvalidDataException {
        this.kind = stream.readDecimal();
        this.data = stream.readString();
    }

    @Override
    public void writeTo(MessageWriter stream) throws InvalidDataException {
        // kind must be set before writing; a null kind throws here.
        stream.writeEscaped(this.kind.toText());
        stream.writeColon();
        stream.writeEscaped(this.data);
    }
}
