/*
 * Reads an optional-field segment whose type comes from StringDecoder.___66(440) and whose number
 * is 1. Fields are read in a fixed order, and each one only while the reader is neither at the end
 * of the segment nor at the end of a group.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class SettingsReader extends AbstractOptionalFieldsMessage {
    public SettingsReader() {
        this.type = StringDecoder.___66(440);
        this.number = 1;
    }

    @Override
    public void readFields(SegmentReader segmentReader) throws InvalidDataException {
        // The order of these reads must match the segment's field order. Example: if the reader
        // reports the end after three values, only accountNumber, bankCode and holderName are set,
        // and iban through country keep their earlier values.
        if (!segmentReader.isSegmentEnd() && !segmentReader.isGroupEnd()) {
            this.accountNumber = segmentReader.readString();
        }
        if (!segmentReader.isSegmentEnd() && !segmentReader.isGroupEnd()) {
            this.bankCode = segmentReader.readString();
        }
        if (!segmentReader.isSegmentEnd() && !segmentReader.isGroupEnd()) {
            this.holderName = segmentReader.readString();
        }
        if (!segmentReader.isSegmentEnd() && !segmentReader.isGroupEnd()) {
            this.iban = segmentReader.readString();
        }
        if (!segmentReader.isSegmentEnd() && !segmentReader.isGroupEnd()) {
            this.bic = segmentReader.readString();
        }
        if (!segmentReader.isSegmentEnd() && !segmentReader.isGroupEnd()) {
            this.currency = segmentReader.readString();
        }
        if (!segmentReader.isSegmentEnd() && !segmentReader.isGroupEnd()) {
            // active is read as a flag, unlike the string fields around it.
            this.active = segmentReader.readFlag();
        }
        if (!segmentReader.isSegmentEnd() && !segmentReader.isGroupEnd()) {
            this.reference9 = segmentReader.readString();
        }
        // Purpose is read under the same end check as the other fields.
        if (!segmentReader.isSegmentEnd() && !segmentReader.isGroupEnd()) {
            this.purpose = segmentReader.readString();
        }
        if (!segmentReader.isSegmentEnd() && !segmentReader.isGroupEnd()) {
            this.street = segmentReader.readString();
        }
        if (!segmentReader.isSegmentEnd() && !segmentReader.isGroupEnd()) {
            this.city = segmentReader.readString();
        }
        if (!segmentReader.isSegmentEnd() && !segmentReader.isGroupEnd()) {
            // zipCode is read with readNumber, not as a string.
            this.zipCode = segmentReader.readNumber();
        }
        if (!segmentReader.isSegmentEnd() && !segmentReader.isGroupEnd()) {
            this.country = segmentReader.readString();
        }
    }
}
