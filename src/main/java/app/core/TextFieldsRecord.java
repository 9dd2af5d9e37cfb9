/*
 * Segment with two integers and one text field: readFields parses them in order, and writeSegment2
 * writes the header, each field after a plus sign, and a closing apostrophe.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class TextFieldsRecord extends AbstractLengthSegment {
    public TextFieldsRecord() {
        // The type comes from a decoded string, and the number is fixed at 1 for every instance.
        this.type = StringDecoder.decode(278);
        this.number = 1;
    }

    @Override
    public void readFields(SegmentReader segmentReader) throws InvalidDataException {
        this.fromValue = segmentReader.readInteger();
        this.toValue = segmentReader.readInteger();
        this.text = segmentReader.readText();
    }

    @Override
    public void writeSegment2(MessageWriter messageWriter) throws InvalidDataException {
        writeHeader(messageWriter);
        messageWriter.writePlus();
        messageWriter.writeInt(this.fromValue);
        messageWriter.writePlus();
        messageWriter.writeInt(this.toValue);
        messageWriter.writePlus();
        // Only the text is escaped; the write order mirrors readFields, so a written segment reads
        // back into the same fields.
        messageWriter.writeEscaped(this.text);
        messageWriter.writeApostrophe();
    }
}
