/*
 * Reads and writes one message segment with four fields in a fixed order: an optional token, a
 * nested payload record, a label and an integer. When writing, a separator comes after the header
 * and between the fields, and an apostrophe ends the segment.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class SerializableRecord extends Segment {

    public String token;
    public AccountConnection payload;
    public String label;
    public Integer version7;

    public SerializableRecord() {
        type = StringDecoder.decode(21);
        number = 1;
    }

    @Override
    public void readFields(SegmentReader reader) throws InvalidDataException {
        // A null or empty token field leaves token unset, but the payload fields are still read.
        if (reader.isNull() || reader.isEmpty()) {
        } else {
            token = reader.readText();
        }
        payload = new BaseRecordImpl();
        payload.readFields(reader);
        label = reader.readText();
        version7 = reader.readInteger();
    }

    @Override
    public void writeSegment2(MessageWriter writer) throws InvalidDataException {
        writeHeader(writer);
        writer.writePlus();
        // A null token writes nothing between its separators, so every later field keeps its
        // position.
        if (token != null) {
            writer.writeEscaped(token);
        }
        writer.writePlus();
        payload.writeSegment2(writer);
        writer.writePlus();
        writer.writeEscaped(label);
        writer.writePlus();
        writer.writeInteger(version7);
        writer.writeApostrophe();
    }
}
