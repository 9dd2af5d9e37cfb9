/*
 * A segment record made of a nested part, optional text, an optional integer and a nullable flag.
 * readFields reads them in that order. writeFields writes the header and puts a plus separator
 * before each field, leaving the slot empty for a null value, and ends the segment with an
 * apostrophe.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class SerialRecord2 extends Segment {
    public AccountConnection part;
    public String text;
    public Integer number2;
    public Boolean flag;

    public SerialRecord2() {
        type = StringDecoder.decode(436);
        number = 1;
    }

    @Override
    public void readFields(SegmentReader reader) throws InvalidDataException {
        part = new BaseRecordImpl();
        part.read(reader);
        // A shorter segment may leave out text and number2; they then stay null.
        if (!reader.atSegmentEnd() && !reader.atElementEnd()) {
            text = reader.readString();
        }
        if (!reader.atSegmentEnd() && !reader.atElementEnd()) {
            number2 = reader.readInteger();
        }
        // The flag is read without a guard, so it is read on every call.
        flag = reader.readBoolean();
    }

    @Override
    public void writeFields(MessageWriter writer) throws InvalidDataException {
        writeHeader(writer);

        writer.writePlus();
        part.write(writer);

        writer.writePlus();
        if (text != null) {
            writer.writeEscaped(text);
        }

        writer.writePlus();
        if (number2 != null) {
            writer.writeInteger(number2);
        }

        writer.writePlus();
        writer.writeNullableBoolean(flag);
        writer.writeApostrophe();
    }
}
