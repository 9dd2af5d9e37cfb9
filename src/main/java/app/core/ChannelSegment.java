/*
 * Write-only segment with number 1 whose type comes from decoded string 1118. writeSegment2 writes
 * the header and then eight plus-separated values: name, four ints, value and data. readFields
 * always throws. Both version methods return 1.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class ChannelSegment extends Segment {

    public String name;
    public String value;
    public byte[] data;

    /**
     * Each of the four ints starts at -1 when not set. writeSegment2 passes whatever value is held
     * to writeInt, including -1.
     */
    public int type5 = -1;
    public int flags = -1;
    public int offset = -1;
    public int length = -1;

    public ChannelSegment() {
        super();
        this.type = StringDecoder.decode(1118);
        this.number = 1;
    }

    @Override
    public void readFields(SegmentReader _segmentReader) {
        // Reading this segment is not supported. Every call fails with the segment's type and
        // number in the message.
        throw new RuntimeException(StringHelper.newBuilder("Method parseSegment() not implemented for Segment ")
                .append(this.type).append(this.number).toString());
    }

    @Override
    public void writeSegment2(MessageWriter targetBuffer) throws InvalidDataException {
        writeHeader(targetBuffer);
        targetBuffer.writePlus();
        targetBuffer.writeEscaped(this.name);
        targetBuffer.writePlus();
        targetBuffer.writeInt(this.type5);
        targetBuffer.writePlus();
        targetBuffer.writeInt(this.flags);
        targetBuffer.writePlus();
        targetBuffer.writeInt(this.offset);
        targetBuffer.writePlus();
        targetBuffer.writeInt(this.length);
        targetBuffer.writePlus();
        targetBuffer.writeEscaped(this.value);
        targetBuffer.writePlus();
        targetBuffer.writeBytes(this.data);
        targetBuffer.writeSegmentEnd();
    }

    @Override
    public int getVersion() {
        return 1;
    }

    @Override
    public int getMaxVersion() {
        return 1;
    }
}
