/*
 * Write-only segment with two account connections, two codes, an amount, a type code, an optional
 * sequence number and a string list, each preceded by writePlus. Codes are uppercased, and for
 * segment versions above 2 they are also passed through BankingUtils.toUpperAsciiGerman. Reading
 * always throws a RuntimeException.
 */
package app.core;

import app.nativebridge.ResourceStrings;

public abstract class AbstractUpperCaseMessage extends Segment {
    public DateRecord rawValue;
    public AccountConnection firstField;
    public AccountConnection secondField;
    public String primaryCode;
    public String secondaryCode;
    public Amount listField = new Amount();
    public int typeCode = -1;
    public int sequenceNumber = -1;
    public StringListValue trailer = new StringListValue();
    public BaseParser extraBlock;

    @Override
    public void readFields(SegmentReader reader) throws InvalidDataException {
        throw new RuntimeException(ResourceStrings.getString(2052));
    }

    @Override
    public void writeSegment2(MessageWriter writer) throws InvalidDataException {
        writeHeader(writer);
        writer.writePlus();
        this.firstField.write(writer);
        writer.writePlus();
        this.secondField.write(writer);
        writer.writePlus();
        String primaryUpper = this.primaryCode.toUpperCase();
        // The version check uses number. With number 2 only toUpperCase applies; with number 3 the
        // ASCII conversion follows as well.
        writer.writeEscaped(this.number > 2 ? BankingUtils.toUpperAsciiGerman(primaryUpper) : primaryUpper);
        writer.writePlus();
        // A null or empty secondaryCode leaves its field empty, whereas primaryCode must be
        // non-null.
        if (!(this.secondaryCode == null || this.secondaryCode.length() <= 0)) {
            String secondaryUpper = this.secondaryCode.toUpperCase();
            writer.writeEscaped(this.number > 2 ? BankingUtils.toUpperAsciiGerman(secondaryUpper) : secondaryUpper);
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
        writer.writePlus();
    }
}
