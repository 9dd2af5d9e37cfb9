/*
 * Reads and writes a date-range segment made of an alternate account connection, a description, a
 * boolean, and four optional trailing fields (start date, end date, count and note). Reading fills
 * each optional field only while the segment still has non-empty fields. Writing emits separators
 * only up to the last non-null optional field.
 */
package app.core;

import java.util.Calendar;

import app.nativebridge.ResourceStrings;

public class DateRangeMessage extends Segment {
    public AbweichendeKontoverbindung amountField;
    public String description;
    public Boolean flag;
    public Calendar startDate;
    public Calendar endDate;
    public Integer count;
    public String note;

    public DateRangeMessage() {
        this.type = ResourceStrings.getString(1619);
        this.number = 1;
    }

    @Override
    public void readFields(SegmentReader reader) throws InvalidDataException {
        this.amountField = new AbweichendeKontoverbindung();
        this.amountField.read(reader);
        this.description = reader.readString();
        this.flag = reader.readBoolean();
        // Each optional field is parsed only if the segment has not ended and the next field is
        // not empty; otherwise the member stays null.
        if (!(reader.isAtSegmentEnd() || reader.isNextFieldEmpty())) {
            this.startDate = TextHelper.parseDate(reader.readString());
        }
        if (!(reader.isAtSegmentEnd() || reader.isNextFieldEmpty())) {
            this.endDate = TextHelper.parseDate(reader.readString());
        }
        if (!(reader.isAtSegmentEnd() || reader.isNextFieldEmpty())) {
            this.count = reader.readInteger();
        }
        if (!(reader.isAtSegmentEnd() || reader.isNextFieldEmpty())) {
            this.note = reader.readString();
        }
    }

    @Override
    public void writeSegment2(MessageWriter writer) throws InvalidDataException {
        int inc;
        writeHeader(writer);
        writer.writePlus();
        this.amountField.write(writer);
        writer.writePlus();
        writer.writeEscaped(this.description);
        writer.writePlus();
        writer.writeNullableBoolean(this.flag);
        // inc is the slot of the last non-null optional field, from 5 for startDate up to 8 for
        // note, or 4 when all are null. count follows the slot being written.
        int count = 5;
        if (this.note != null) {
            inc = 8;
        } else if (this.count != null) {
            inc = 7;
        } else if (this.endDate != null) {
            inc = 6;
        } else if (this.startDate != null) {
            inc = 5;
        } else {
            inc = 4;
        }
        // Example: with only endDate set, inc is 6. The start block writes an empty slot and
        // continues, since 6 > 5. The end block raises count to 6, writes the date and stops. The
        // output thus ends with the flag, an empty start slot, the end date and the apostrophe.
        boolean shouldBreak = inc > 4;
        if (shouldBreak) {
            writer.writePlus();
            if (inc > 5) {
                shouldBreak = true;
            } else {
                shouldBreak = false;
            }
            if (this.startDate != null) {
                writer.writeEscaped(TextHelper.formatDate(this.startDate));
            }
        } else {
            count = 4;
        }
        if (shouldBreak) {
            writer.writePlus();
            if (inc > ++count) {
                shouldBreak = true;
            } else {
                shouldBreak = false;
            }
            if (this.endDate != null) {
                writer.writeEscaped(TextHelper.formatDate(this.endDate));
            }
        }
        if (shouldBreak) {
            writer.writePlus();
            if (inc > ++count) {
                shouldBreak = true;
            } else {
                shouldBreak = false;
            }
            if (this.count != null) {
                writer.writeInteger(this.count);
            }
        }
        if (shouldBreak) {
            writer.writePlus();
            if (this.note != null) {
                writer.writeEscaped(this.note);
            }
        }
        writer.writeApostrophe();
    }
}
