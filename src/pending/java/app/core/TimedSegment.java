/*
 * Segment made of three integers followed by a nested segment. readSegment and writeSegment handle
 * these values in the same order, and the writer separates them with plus signs after the header.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class TimedSegment extends Segment {
    public int leadingNumber;
    public int middleNumber;
    public int trailingNumber;
    public NestedTimedSegment nestedSegment;

    public TimedSegment() {
        this.type = StringDecoder.decode(1511);
        this.number = 1;
    }

    @Override
    public void readSegment(SegmentReader reader) throws InvalidDataException {
        this.leadingNumber = reader.readInt();
        this.middleNumber = reader.readInt();
        this.trailingNumber = reader.readInt();
        // Each read creates a fresh NestedTimedSegment, replacing any earlier one.
        this.nestedSegment = new NestedTimedSegment();
        this.nestedSegment.readFrom(reader);
    }

    @Override
    public void writeSegment(MessageWriter writer) throws InvalidDataException {
        // nestedSegment is written without a null check, so it must be set by a read or by the
        // caller before writing.
        writeHeader(writer);
        writer.writePlus();
        writer.writeInt(this.leadingNumber);
        writer.writePlus();
        writer.writeInt(this.middleNumber);
        writer.writePlus();
        writer.writeInt(this.trailingNumber);
        writer.writePlus();
        this.nestedSegment.writeTo(writer);
    }
}
