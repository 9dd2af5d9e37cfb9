/*
 * Reads an account-entry segment from a SegmentReader in a fixed field order: header, two name
 * lines, amount, code and sub-code, source details, booking date, purpose and a date record,
 * followed by optional trailing data. Subclasses supply readHeader and readExtraData. The
 * inherited segment number decides whether umlauts are decoded and which source-details encoding
 * version applies.
 */
package app.core;

import java.util.Calendar;

/**
 * Base segment holding name lines, amount and booking data of an account entry.
 */
public abstract class AbstractAccountSegment extends Segment {

    public String nameLine1;
    public String nameLine2;
    public Amount account = new Amount();
    public int code = -1;
    public int subCode = -1;
    public StringListValue sourceDetails = new StringListValue();
    public Calendar bookingDate;
    public String purpose;

    public DateRecord reference2;
    public AccountConnection firstEntry;
    public AccountConnection secondEntry;
    public BaseParser parser;

    /**
     * {@inheritDoc}
     */
    @Override
    public void readFields(SegmentReader reader) throws InvalidDataException {
        readHeader(reader);
        this.nameLine1 = reader.readString();
        this.nameLine2 = reader.readString();

        // Umlaut decoding applies from segment number 2 upward. Segments numbered below 2 keep
        // their name lines exactly as read.
        if (super.number >= 2) {
            // Umlaute in beiden Strings decoden
            this.nameLine1 = BankingUtils.decodeGermanUmlauts(this.nameLine1);
            this.nameLine2 = BankingUtils.decodeGermanUmlauts(this.nameLine2);
        }

        this.account.readFrom(reader);

        this.code = reader.readInt();
        this.subCode = reader.readInt();
        // A sub-code of 0 is stored as -1, the field's initial value, so a 0 read from the data
        // and "never read" look the same to callers.
        if (this.subCode == 0) {
            this.subCode = -1;
        }

        // Segment number 1 selects encoding version 1, and number 2 or higher selects version 2.
        // This must be set before readFrom so the list is parsed in the matching format.
        this.sourceDetails.encodingVersion = super.number < 2 ? 1 : 2;
        this.sourceDetails.readFrom(reader);
        this.bookingDate = TextHelper.parseDate(reader.readRawDate());
        this.purpose = reader.readString();
        this.reference2 = new DateRecord();
        this.reference2.readFrom(reader);

        // Trailing data is read only when the reader still has input, so shorter segments without
        // the extra fields still parse.
        if (!reader.isAtEnd()) {
            readExtraData(reader);
        }
    }

    public abstract void readExtraData(SegmentReader reader) throws InvalidDataException;

    public abstract void readHeader(SegmentReader reader) throws InvalidDataException;
}
