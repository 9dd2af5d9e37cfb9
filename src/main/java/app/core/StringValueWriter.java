/*
 * A Segment that can only be written: it outputs the header, writePlus, the escaped default value
 * and writeApostrophe.
 */
package app.core;

import app.nativebridge.___8;

public class StringValueWriter extends Segment {
    public String defaultValue;

    @Override // app.core.Segment
    public void readFields(SegmentReader reader) throws InvalidDataException {
        // Reading is not supported; every call throws, with the type and number in the message.
        throw new RuntimeException(StringHelper.newBuilder(___8.___66(1693)).append(this.type).append(this.number).toString());
    }

    @Override // app.core.Segment
    public void writeSegment2(MessageWriter writer) throws InvalidDataException {
        writeHeader(writer);
        writer.writePlus();
        String defaultValue = this.defaultValue;
        // A null or empty value is replaced by "0" in the field itself, so the object keeps that
        // value after writing.
        if (defaultValue == null || defaultValue.length() <= 0) {
            this.defaultValue = "0";
        }
        writer.writeEscaped(this.defaultValue);
        writer.writeApostrophe();
    }

    @Override // app.core.Segment
    public int getVersion() {
        return 5;
    }

    @Override // app.core.Segment
    public int getMaxVersion() {
        return 2;
    }
}
