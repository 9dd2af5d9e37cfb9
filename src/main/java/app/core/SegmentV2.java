/*
 * Builds the wire form of a version-2 segment: the header, a mandatory name, then the optional
 * start date, end date, index and note. Each element is preceded by a plus, and the segment is
 * closed by an apostrophe. Optional elements are written only up to the last one that is set, so
 * trailing empty elements are dropped. Parsing is not supported.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class SegmentV2 extends Segment {
    public BaseRecordImpl header;
    public String name;
    public int index;
    public String note;
    public YmdDate end;
    public YmdDate start;

    public SegmentV2() {
        this.type = StringDecoder.decode(1814);
        this.number = 2;
    }

    @Override
    public void readFields(final SegmentReader segmentReader) throws InvalidDataException {
        // Any attempt to parse this segment throws, and the message names the segment type and
        // number.
        throw new RuntimeException("Method parseSegment() not implemented for Segment " + this.type + this.number);
    }

    @Override
    public void writeSegment2(final MessageWriter segmentWriter) throws InvalidDataException {
        this.writeHeader(segmentWriter);
        segmentWriter.writePlus();
        if (this.header != null) {
            this.header.writeTo(segmentWriter);
        }
        segmentWriter.writePlus();
        this.checkMandatory(this.name);
        segmentWriter.writeRaw(this.name);
        if (this.start == null && this.end == null && this.index == 0 && this.note == null) {
            segmentWriter.writeApostrophe();
            return;
        }
        // Once any optional field is set, two separators follow the name, which leaves an empty
        // element between the name and the start date.
        segmentWriter.writePlus();
        if (this.start == null && this.end == null && this.index == 0 && this.note == null) {
            segmentWriter.writeApostrophe();
            return;
        }
        segmentWriter.writePlus();
        if (this.start != null) {
            segmentWriter.writeRaw(this.start.getValueOrNull());
        }
        if (this.end == null && this.index == 0 && this.note == null) {
            segmentWriter.writeApostrophe();
            return;
        }
        segmentWriter.writePlus();
        if (this.end != null) {
            segmentWriter.writeRaw(this.end.getValueOrNull());
        }
        // An index of 0 counts as unset. For example, with only end set, the output after the name
        // is three pluses, the end date and then the apostrophe, because the empty start element
        // still gets its separator.
        if (this.index == 0 && this.note == null) {
            segmentWriter.writeApostrophe();
            return;
        }
        segmentWriter.writePlus();
        if (this.index != 0) {
            segmentWriter.writeInt(this.index);
        }
        if (this.note == null) {
            segmentWriter.writeApostrophe();
            return;
        }
        segmentWriter.writePlus();
        if (this.note != null) {
            segmentWriter.writeRaw(this.note);
        }
        segmentWriter.writeApostrophe();
    }

    @Override
    public int getVersion() {
        return 2;
    }

    @Override
    public int getMaxVersion() {
        return 2;
    }
}
