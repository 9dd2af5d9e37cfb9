/*
 * Segment with a decoded type and number 1 that carries a width, a height and a label. readFields
 * reads them in that order. writeSegment2 writes the header, then each value after a plus
 * separator with the label escaped, and ends with an apostrophe. The read and write orders must
 * stay aligned.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class AccountInfoSegment extends ErrorSegment {

    public AccountInfoSegment() {
        this.type = StringDecoder.decode(1889);
        this.number = 1;
    }

    @Override
    public void readFields(SegmentReader reader) throws InvalidDataException {
        width = reader.readInt();
        height = reader.readInt();
        label = reader.readString();
    }

    @Override
    public void writeSegment2(MessageWriter writer) throws InvalidDataException {
        writeHeader(writer);
        writer.writePlus();
        writer.writeInt(width);
        writer.writePlus();
        writer.writeInt(height);
        writer.writePlus();
        writer.writeEscaped(label);
        writer.writeApostrophe();
    }
}
