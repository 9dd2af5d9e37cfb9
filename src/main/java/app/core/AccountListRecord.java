/*
 * Fills the record's fields from a SegmentReader in a fixed order: two dates, three Amount groups,
 * a third date, a note string, a ScaledDecimal and two integers, then a list of ParsedHeader
 * entries and a run of MessageItem groups. Each value or group is read only when the reader
 * reports it non-empty. Otherwise the field keeps whatever it held before, which is null on a
 * fresh object. Both collections end up null rather than empty when nothing is kept.
 */
package app.core;

import java.util.Vector;

public class AccountListRecord extends AbstractMessageWriter {
    public YmdDate date1;
    public YmdDate date2;
    public Amount amount1;
    public Amount amount2;
    public Amount amount3;
    public YmdDate date3;
    public String note;
    public ScaledDecimal decimal;
    public Integer number1;
    public Integer number2;
    public Vector entries;
    public Vector groups;

    @Override
    public void readFrom(SegmentReader reader) throws InvalidDataException {
        if (!reader.isEmptyField()) {
            this.date1 = reader.readDate();
        }
        if (!reader.isEmptyField()) {
            this.date2 = reader.readDate();
        }
        if (!reader.isEmptyGroup()) {
            this.amount1 = new Amount();
            this.amount1.readFrom(reader);
        }
        if (!reader.isEmptyGroup()) {
            this.amount2 = new Amount();
            this.amount2.readFrom(reader);
        }
        if (!reader.isEmptyGroup()) {
            this.amount3 = new Amount();
            this.amount3.readFrom(reader);
        }
        if (!reader.isEmptyField()) {
            this.date3 = reader.readDate();
        }
        if (!reader.isEmptyField()) {
            this.note = reader.readString();
        }
        if (!reader.isEmptyField()) {
            this.decimal = reader.readDecimal();
        }
        if (!reader.isEmptyField()) {
            this.number1 = reader.readInteger();
        }
        if (!reader.isEmptyField()) {
            this.number2 = reader.readInteger();
        }
        int i = 0;
        this.entries = new Vector();
        // Each pass counts toward the limit whether or not an entry is kept, so at most 99 list
        // slots are examined even if isListEnd stays false.
        while (!reader.isListEnd() && i < 99) {
            i++;
            if (!reader.isEmptyGroup()) {
                ParsedHeader filingsAccountDetails = new ParsedHeader();
                filingsAccountDetails.readFrom(reader);
                // Headers that come back without a payload are read but dropped.
                if (filingsAccountDetails.payload != null) {
                    this.entries.addElement(filingsAccountDetails);
                }
            }
        }
        if (this.entries.size() == 0) {
            this.entries = null;
        }
        this.groups = new Vector();
        // Unlike the entries loop, this one has no count limit. It stops only when the reader
        // reports an empty group.
        while (!reader.isEmptyGroup()) {
            MessageItem parsedSection = new MessageItem();
            parsedSection.readFrom(reader);
            if (parsedSection.header != null) {
                this.groups.addElement(parsedSection);
            }
        }
        if (this.groups.size() == 0) {
            this.groups = null;
        }
    }
}
