/*
 * Segment with many optional fields. readFields parses them from a SegmentReader, and
 * writeSegment2 writes them back in the same order. Each optional field is read only when the
 * reader is neither at the end nor at a marker, so absent ones stay null. On write, every field
 * position gets a plus separator and is left empty when the value is null. Trailing optional
 * fields are cut after the last one set, and an apostrophe closes the segment.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class MessageRecord extends Segment {

    public String originalText;

    public BaseRecordImpl header;

    public String message;

    public Integer status;

    public Amount body;

    public String reference5;

    public Integer version5;

    public String label;

    public String locale;

    public String region;

    public String timezone;

    public Integer priority;

    public Integer flags;

    public Boolean active;

    public AbweichendeKontoverbindung detail;

    public String note;

    public MessageRecord() {
        this.type = StringDecoder.getString(1531);
        this.number = 1;
    }

    @Override
    public void readFields(SegmentReader reader) throws InvalidDataException {
        // The leading optional field stays null if the segment ends or reaches a marker here.
        if (!reader.isAtEnd() && !reader.isAtMarker()) {
            this.originalText = reader.readText();
        }

        (this.header = new BaseRecordImpl()).readFields(reader);
        this.message = reader.readText();
        this.status = reader.readInteger();
        (this.body = new Amount()).readFields(reader);
        this.reference5 = reader.readText();
        if (!reader.isAtEnd() && !reader.isAtMarker()) {
            this.version5 = reader.readInteger();
        }

        if (!reader.isAtEnd() && !reader.isAtMarker()) {
            this.label = reader.readText();
        }

        if (!reader.isAtEnd() && !reader.isAtMarker()) {
            this.locale = reader.readText();
        }

        if (!reader.isAtEnd() && !reader.isAtMarker()) {
            this.region = reader.readText();
        }

        if (!reader.isAtEnd() && !reader.isAtMarker()) {
            this.timezone = reader.readText();
        }

        if (!reader.isAtEnd() && !reader.isAtMarker()) {
            this.priority = reader.readInteger();
        }

        if (!reader.isAtEnd() && !reader.isAtMarker()) {
            this.flags = reader.readInteger();
        }

        // active is always read. detail is checked against a terminator rather than a marker,
        // unlike the other optional fields.
        this.active = reader.readBoolean();
        if (!reader.isAtEnd() && !reader.isAtTerminator()) {
            (this.detail = new AbweichendeKontoverbindung()).readFields(reader);
        }

        if (!reader.isAtEnd() && !reader.isAtMarker()) {
            this.note = reader.readText();
        }
    }

    @Override
    public void writeSegment2(MessageWriter writer) throws InvalidDataException {
        writeHeader(writer);
        writer.writePlus();
        // A null optional field still gets its separator, so later fields keep their positions.
        if (this.originalText != null) {
            writer.writeEscaped(this.originalText);
        }

        writer.writePlus();
        // header and body are dereferenced here, so both must be set, for example by readFields,
        // before writing.
        this.header.writeSegment2(writer);
        writer.writePlus();
        writer.writeEscaped(this.message);
        writer.writePlus();
        writer.writeInteger(this.status);
        writer.writePlus();
        this.body.writeSegment2(writer);
        writer.writePlus();
        writer.writeEscaped(this.reference5);
        writer.writePlus();
        if (this.version5 != null) {
            writer.writeInteger(this.version5);
        }

        writer.writePlus();
        if (this.label != null) {
            writer.writeEscaped(this.label);
        }

        writer.writePlus();
        if (this.locale != null) {
            writer.writeEscaped(this.locale);
        }

        writer.writePlus();
        if (this.region != null) {
            writer.writeEscaped(this.region);
        }

        writer.writePlus();
        if (this.timezone != null) {
            writer.writeEscaped(this.timezone);
        }

        writer.writePlus();
        if (this.priority != null) {
            writer.writeInteger(this.priority);
        }

        writer.writePlus();
        if (this.flags != null) {
            writer.writeInteger(this.flags);
        }

        writer.writePlus();
        writer.writeNullableBoolean(this.active);

        // Trailing optional fields are only written up to the last one that is set
        String note = this.note;
        // Example: note null and detail set gives 16, so one more plus and the detail are written.
        // Both null gives 15, and nothing follows active. A set note gives 17 and two separators,
        // even when detail is null.
        int index = 16;
        int lastField;
        if (note != null) {
            lastField = 17;
        } else if (this.detail != null) {
            lastField = 16;
        } else {
            lastField = 15;
        }

        boolean writeNext = lastField > 15;
        if (writeNext) {
            writer.writePlus();
            writeNext = lastField > 16;
            if (this.detail != null) {
                this.detail.writeSegment2(writer);
            }
        } else {
            index = 15;
        }

        if (writeNext) {
            writer.writePlus();
            int nextIndex = index + 1;
            if (this.note != null) {
                writer.writeEscaped(this.note);
            }
        }

        writer.writeApostrophe();
    }
}
