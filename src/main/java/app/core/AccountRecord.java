/*
 * Reads a reference and a label from a segment, and writes them as the escaped reference code, a
 * colon and the escaped label.
 */
package app.core;

public class AccountRecord extends AbstractGroupRecord {


    @Override
    public void readFrom(SegmentReader reader) throws InvalidDataException {
        this.reference = reader.readReference();
        this.label = reader.readString();
    }

    @Override
    public void writeTo(MessageWriter writer) throws InvalidDataException {
        writer.writeEscaped(this.reference.getCode());
        writer.writeColon();
        writer.writeEscaped(this.label);
    }
}
