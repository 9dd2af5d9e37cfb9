/*
 * Write-only segment: readFields throws a RuntimeException naming the type and number.
 * writeSegment2 writes the segment header. It then writes plus-separated positions for header,
 * type3, identifier, name, suffix, level and comment, and ends with an apostrophe. Optional
 * positions stay empty unless the value is set. Version and max version are both 1.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class ReportSegment extends Segment {
    public AbweichendeKontoverbindung header;
    /**
     * 0 means no level; only positive values are written.
     */
    public int level = 0;
    public String identifier;
    public String name;
    public String suffix;
    public String type3;
    public String comment;

    public ReportSegment() {
        this.type = StringDecoder.getString(1743);
        this.number = 1;
    }

    @Override
    public void readFields(SegmentReader reader) {
        throw new RuntimeException(
                StringHelper.newBuilder("Method parseSegment() not implemented for Segment ").append(this.type)
                        .append(this.number).toString());
    }

    @Override
    public void writeSegment2(MessageWriter writer) throws InvalidDataException {
        this.writeHeader(writer);
        writer.writePlus();
        if (this.header != null) {
            this.header.writeSegment2(writer);
        }

        writer.writePlus();
        // type3 is written unconditionally, unlike its neighbors.
        writer.writeEscaped(this.type3);
        writer.writePlus();
        if (this.identifier != null && this.identifier.length() > 0) {
            writer.writeEscaped(this.identifier);
        }

        writer.writePlus();
        if (this.name != null && this.name.length() > 0) {
            writer.writeEscaped(this.name);
        }

        writer.writePlus();
        // Only a one-character suffix is written; e.g. "AB" or "" leaves the position empty.
        if (this.suffix != null && this.suffix.length() == 1) {
            writer.writeEscaped(this.suffix);
        }

        writer.writePlus();
        if (this.level > 0) {
            writer.writeInt(this.level);
        }

        writer.writePlus();
        if (this.comment != null && this.comment.length() > 0) {
            writer.writeEscaped(this.comment);
        }

        writer.writeApostrophe();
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
