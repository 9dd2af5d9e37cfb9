/*
 * Concrete segment with up to two repeated entries, followed by text, date and decimal fields and
 * up to three optional trailing fields. readSegment and writeSegment mirror each other field by
 * field: entry slots first, then label, optional fromDate, code, note, date, optional toDate,
 * mainValue and amount, and finally optionalValue, additionalValue and submessage. Fields are
 * separated with writePlus, and the written segment ends with writeApostrophe.
 */
package app.core;

import java.util.Vector;

import app.nativebridge.StringDecoder;

public class SegmentWithEntries extends BaseEntrySegment {
    public SegmentWithEntries() {
        this.type = StringDecoder.decode(1638);
        this.number = 1;
    }

    @Override
    public void readSegment(SegmentReader reader) throws InvalidDataException {
        // Reads at most two entry slots and stops early at the end of input. A slot is counted
        // whether it is empty or not, and only non-empty slots add a SerializableRecord2 to
        // entries.
        this.entries = new Vector();
        int i = 0;
        while (true) {
            if (reader.atEnd()) {
                break;
            } else if (i >= 2) {
                break;
            } else {
                i++;
                if (!reader.atEmptyField()) {
                    SerializableRecord2 serializableRecord = new SerializableRecord2();
                    serializableRecord.readFrom(reader);
                    this.entries.addElement(serializableRecord);
                }
            }
        }
        this.label = reader.readString();
        // Optional fields are read only when input remains and the current field is not empty;
        // otherwise they keep their previous values.
        if (!reader.atEnd() && !reader.atEmptyField()) {
            this.fromDate = TextHelper.parseDate(reader.readString());
        }
        this.code = reader.readString();
        this.note = reader.readString();
        this.date = TextHelper.parseDate(reader.readString());
        if (!reader.atEnd() && !reader.atEmptyField()) {
            this.toDate = TextHelper.parseDate(reader.readString());
        }
        this.mainValue = reader.readDecimal();
        this.amount = new Amount();
        this.amount.readFrom(reader);
        if (!reader.atEnd() && !reader.atEmptyField()) {
            this.optionalValue = reader.readDecimal();
        }
        if (!reader.atEnd() && !reader.atEmptyField()) {
            this.additionalValue = reader.readDecimal();
        }
        // The submessage is checked with atEmptyGroup rather than atEmptyField, because it is read
        // as a group through ProtocolSubmessageB.readFrom.
        if (!reader.atEnd() && !reader.atEmptyGroup()) {
            this.submessage = new ProtocolSubmessageB();
            this.submessage.readFrom(reader);
        }
    }

    @Override
    public void writeSegment(MessageWriter writer) throws InvalidDataException {
        // mainValue, date and amount are written without null checks, so they must be set before
        // writing.
        int padding;
        writeHeader(writer);
        writer.writePlus();
        int index = 0;
        while (this.entries != null && index < this.entries.size()) {
            AbstractMessageWriter abstractMessageWriter = (AbstractMessageWriter) this.entries.elementAt(index);
            if (abstractMessageWriter != null) {
                if (index > 0) {
                    writer.writePlus();
                }
                abstractMessageWriter.writeTo(writer);
            }
            index++;
        }
        // Pads the output so that exactly two entry slots always precede the label. With 0
        // entries, the plus signs here and below leave two empty slots; with 1 entry, one empty
        // slot follows it; with 2 entries, no padding is added.
        if (this.entries == null || this.entries.isEmpty()) {
            padding = 1;
        } else {
            padding = 2 - this.entries.size();
        }
        index = 0;
        while (index < padding) {
            index++;
            writer.writePlus();
        }
        writer.writePlus();
        writer.writeEscaped(this.label);
        writer.writePlus();
        if (this.fromDate != null) {
            writer.writeEscaped(TextHelper.formatDate(this.fromDate));
        }
        writer.writePlus();
        writer.writeEscaped(this.code);
        writer.writePlus();
        writer.writeEscaped(this.note);
        writer.writePlus();
        writer.writeEscaped(TextHelper.formatDate(this.date));
        writer.writePlus();
        if (this.toDate != null) {
            writer.writeEscaped(TextHelper.formatDate(this.toDate));
        }
        writer.writePlus();
        writer.writeEscaped(this.mainValue.asText());
        writer.writePlus();
        this.amount.writeTo(writer);
        int fieldCount;
        // fieldCount marks the last optional field that is present. For example, if only
        // additionalValue is set, fieldCount is 12: an empty slot is written for optionalValue,
        // then additionalValue, and no submessage slot follows.
        if (this.submessage != null) {
            fieldCount = 13;
        } else if (this.additionalValue != null) {
            fieldCount = 12;
        } else if (this.optionalValue != null) {
            fieldCount = 11;
        } else {
            fieldCount = 10;
        }
        // Optional trailing fields are written only up to the last one that is present.
        boolean more = fieldCount > 10;
        if (more) {
            writer.writePlus();
            more = fieldCount > 11;
            if (this.optionalValue != null) {
                writer.writeEscaped(this.optionalValue.asText());
            }
        }
        if (more) {
            writer.writePlus();
            more = fieldCount > 12;
            if (this.additionalValue != null) {
                writer.writeEscaped(this.additionalValue.asText());
            }
        }
        if (more) {
            writer.writePlus();
            if (this.submessage != null) {
                ProtocolSubmessageB protocolSubmessageB = (ProtocolSubmessageB) this.submessage;
                // Written as its two parts separated by a colon, the inverse of
                // ProtocolSubmessageB.readFrom.
                writer.writeEscaped(protocolSubmessageB.firstPart);
                writer.writeColon();
                writer.writeEscaped(protocolSubmessageB.secondPart);
            }
        }
        // The apostrophe closes the segment after the last field written.
        writer.writeApostrophe();
    }
}
