/*
 * Writes a fixed-version segment holding one element plus an optional count and an optional text
 * value; reading it is not supported.
 */
package app.core;

import app.nativebridge.ResourceStrings;

public class DataSegment extends Segment {
    public BaseRecordImpl element;
    public int subElementCount;
    public String value;

    public DataSegment() {
        // The type comes from a resource string and the number is fixed at 1, matching the version
        // and maximum version of 1 reported below.
        this.type = ResourceStrings.get(1390);
        this.number = 1;
    }

    @Override // app.core.Segment
    public void readFields(SegmentReader segmentReader) {
        // Parsing is unsupported; the exception message names this segment's type and number.
        throw new RuntimeException(StringHelper.newBuilder("Method parseSegment() not implemented for Segment ").append(this.type).append(this.number).toString());
    }

    @Override // app.core.Segment
    public int getVersion() {
        return 1;
    }

    @Override // app.core.Segment
    public int getMaxVersion() {
        return 1;
    }

    @Override // app.core.Segment
    public void writeSegment2(MessageWriter messageWriter) throws InvalidDataException {
        writeHeader(messageWriter);
        messageWriter.writePlus();
        this.element.writeTo(messageWriter);
        messageWriter.writePlus();
        // Traced output: for element E, count 3 and an empty value the body is "+E++3'"; for count
        // 0 and value "x" it is "+E++x'"; for count 3 and value "x" it is "+E++3+x'".
        if (this.subElementCount > 0) {
            messageWriter.writePlus();
            messageWriter.writeInt(this.subElementCount);
        }
        String value = this.value;
        if (value != null && value.length() > 0) {
            messageWriter.writePlus();
            messageWriter.writeEscaped(this.value);
        }
        messageWriter.writeApostrophe();
    }
}
