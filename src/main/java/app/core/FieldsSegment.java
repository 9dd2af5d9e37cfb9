/*
 * Segment holding two integers and a text flags value, with its type from a decoded constant and
 * number 1. readFields takes the values in the same order writeFields emits them: after the
 * header, writePlus comes before each value, the flags are escaped, and writeApostrophe closes the
 * segment.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class FieldsSegment extends BaseFieldsSegment {

    public FieldsSegment() {
        super();
        type = StringDecoder.___66(1171);
        number = 1;
    }

    @Override
    public void readFields(SegmentReader segmentReader) throws ParseException2 {
        this.intervalStart = segmentReader.readInt();
        this.intervalEnd = segmentReader.readInt();
        this.flags = segmentReader.readString();
    }

    @Override
    public void writeFields(MessageWriter segmentWriter) throws ParseException2 {
        writeHeader(segmentWriter);
        segmentWriter.writePlus();
        segmentWriter.writeInt(this.intervalStart);
        segmentWriter.writePlus();
        segmentWriter.writeInt(this.intervalEnd);
        segmentWriter.writePlus();
        segmentWriter.writeEscaped(this.flags);
        segmentWriter.writeApostrophe();
    }
}
