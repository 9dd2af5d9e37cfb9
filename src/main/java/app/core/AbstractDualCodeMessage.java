/*
 * Serializes a write-only segment: after the header come two account connections, two uppercased
 * codes, an amount, a type code, an optional sequence number and a string list. Each field is
 * preceded by writePlus, and writeApostrophe closes the whole segment.
 */
package app.core;

import app.nativebridge.ResourceStrings;

public abstract class AbstractDualCodeMessage extends Segment{
    public AccountConnection firstField;
    public AccountConnection secondField;
    public String primaryCode;
    public String secondaryCode;
    public Amount listField = new Amount();
    public int typeCode = -1;
    /**
     * A value of -1 marks the sequence number as absent and leaves its field empty.
     */
    public int sequenceNumber = -1;
    public StringListValue trailer = new StringListValue();

    @Override
    public void readFields(SegmentReader reader) throws InvalidDataException {
        // Reading always throws, so this segment can only be written.
        throw new RuntimeException(ResourceStrings.getString(626));
    }

    @Override
    public void writeSegment2(MessageWriter writer) throws InvalidDataException {
        writeHeader(writer);
        writer.writePlus();
        this.firstField.write(writer);
        writer.writePlus();
        this.secondField.write(writer);
        writer.writePlus();
        // primaryCode must be non-null. It is uppercased and then passed through
        // BankingUtils.toUpperAsciiGerman. A null or empty secondaryCode just leaves its field
        // blank.
        writer.writeEscaped(BankingUtils.toUpperAsciiGerman(this.primaryCode.toUpperCase()));
        writer.writePlus();
        if (!(this.secondaryCode == null || this.secondaryCode.length() <= 0)) {
            writer.writeEscaped(BankingUtils.toUpperAsciiGerman(this.secondaryCode.toUpperCase()));
        }
        writer.writePlus();
        this.listField.write(writer);
        writer.writePlus();
        writer.writeInt(this.typeCode);
        writer.writePlus();
        if (this.sequenceNumber > -1) {
            writer.writeInt(this.sequenceNumber);
        }
        writer.writePlus();
        if (this.trailer != null) {
            this.trailer.write(writer);
        }
        writer.writeApostrophe();
    }
}
