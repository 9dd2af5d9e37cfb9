package app.core;

import app.nativebridge.StringDecoder;

/**
 * A segment carrying name, value, timestamp and a nested string list.
 */
public class SerialRecord extends AbstractSegment3 {
    public SerialRecord() {
        this.type = StringDecoder.___66(1402);
        this.number = 1;
    }

    @Override
    public void readFields(SegmentReader segmentReader) throws InvalidDataException {
        // The read order must stay the same as the write order in writeSegment2: name, value,
        // timestamp, nested list.
        this.name = segmentReader.readText();
        this.value = segmentReader.readText();
        this.timestamp = segmentReader.readNumber();
        this.format = new StringListBlock();
        this.format.readFrom(segmentReader);
    }

    @Override
    public void writeSegment2(MessageWriter messageWriter) throws InvalidDataException {
        // Each field is preceded by a plus separator, and the segment is closed by an apostrophe.
        this.writeHeader(messageWriter);
        messageWriter.writePlus();
        messageWriter.writeText(this.name);
        messageWriter.writePlus();
        messageWriter.writeText(this.value);
        messageWriter.writePlus();
        messageWriter.writeNumber(this.timestamp);
        messageWriter.writePlus();
        this.format.writeTo(messageWriter);
        messageWriter.writeApostrophe();
    }
}
