/*
 * Segment holding a nested connection plus optional name, dates, reference, detail list, count and
 * note. readFrom fills the fields in element order. writeSegment writes them back in the same
 * order, separated by writePlus and closed by writeApostrophe, and omits trailing unset elements.
 */
package app.core;

import java.util.Calendar;

import app.nativebridge.StringDecoder;

public class PayloadRecord2 extends Segment {
    public AccountConnection connection;
    public Integer count;
    public VectorRecord detail;
    public String name;
    public String note;
    public String reference11;
    public Calendar startDate;
    public Calendar endDate;

    public PayloadRecord2() {
        number = 1;
        type = StringDecoder.decode(264);
    }


    /**
     * Only the connection and startDate are read unconditionally. Each other element is read only
     * if the segment has not ended and the element, or the group for detail, is not empty, so
     * absent fields stay null.
     */
    @Override
    public void readFrom(SegmentReader reader) throws InvalidDataException {
        // BaseRecordImpl and BoundedStringList are chosen here for reading. Writing uses whatever
        // instances the fields hold.
        connection = new BaseRecordImpl();
        connection.readFrom(reader);

        if (!(reader.isSegmentEnd() || reader.isElementEmpty())) {
            name = reader.readString();
        }

        startDate = TextHelper.parseDate(reader.readString());

        if (!(reader.isSegmentEnd() || reader.isElementEmpty())) {
            endDate = TextHelper.parseDate(reader.readString());
        }

        if (!(reader.isSegmentEnd() || reader.isElementEmpty())) {
            reference11 = reader.readString();
        }

        if (!(reader.isSegmentEnd() || reader.isGroupEmpty())) {
            detail = new BoundedStringList();
            detail.readFrom(reader);
        }

        if (!(reader.isSegmentEnd() || reader.isElementEmpty())) {
            count = reader.readInteger();
        }

        if (!(reader.isSegmentEnd() || reader.isElementEmpty())) {
            note = reader.readString();
        }
    }


    @Override
    public void writeSegment(MessageWriter writer) throws InvalidDataException {
        writeTo(writer);

        writer.writePlus();
        connection.writeTo(writer);
        writer.writePlus();

        // A null name still gets its separator and leaves an empty element, because name comes
        // before the required startDate.
        if (name != null) {
            writer.writeEscaped(name);
        }

        writer.writePlus();
        writer.writeEscaped(TextHelper.formatDate(startDate));

        // index of the last element that is set; trailing empty elements are not written
        int maxi = 4;
        if (note != null) maxi = 9;
        else if (count != null) maxi = 8;
        else if (detail != null) maxi = 7;
        else if (reference11 != null) maxi = 6;
        else if (endDate != null) maxi = 5;

        // mini says whether another element must follow. Each block writes a separator, advances
        // i, and ends the chain once i reaches maxi. Example: with only reference11 set, maxi is
        // 6. The first block writes a separator and an empty endDate (i=5, 6>5 continues), the
        // second writes a separator and reference11 (i=6, stops), and then the apostrophe closes
        // the segment.
        boolean mini = maxi > 4;

        int i = 4;
        if (mini) {
            writer.writePlus();

            mini = maxi > ++i;

            if (endDate != null) {
                writer.writeEscaped(TextHelper.formatDate(endDate));
            }
        }

        if (mini) {
            writer.writePlus();

            mini = maxi > ++i;

            if (reference11 != null) {
                writer.writeEscaped(reference11);
            }
        }

        if (mini) {
            writer.writePlus();

            mini = maxi > ++i;

            if (detail != null) {
                detail.writeTo(writer);
            }
        }

        if (mini) {
            writer.writePlus();

            mini = maxi > ++i;

            if (count != null) {
                writer.writeInteger(count);
            }
        }

        // The last block needs no counter, because it is reached only when maxi is 9, i.e. when
        // note is set.
        if (mini) {
            writer.writePlus();

            if (note != null) {
                writer.writeEscaped(note);
            }
        }

        writer.writeApostrophe();
    }
}
