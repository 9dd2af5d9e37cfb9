/*
 * Writes a segment of optional account data, where any null field leaves its slot empty between
 * separators; purpose is the one field always written. The four trailing address fields (street,
 * city, zipCode and country) are only emitted up to the last one that is set, so no empty trailing
 * separators follow. Reading always throws InvalidDataException naming the segment type and
 * number.
 */
package app.core;

import app.nativebridge.ResourceStrings;

public abstract class AbstractOptionalFieldsMessage extends Segment {
    public Boolean active;
    public String bankCode;
    public String accountNumber;
    public String holderName;
    public String currency;
    public String city;
    public Integer zipCode;
    public String country;
    public String street;
    public String iban;
    public String bic;
    public String reference9;
    public String purpose;

    @Override
    public void readFields(SegmentReader reader) throws InvalidDataException {
        throw new InvalidDataException(StringHelper.newBuilder(ResourceStrings.getString(1617)).append(type).append(number).toString());
    }

    @Override
    public void writeSegment2(MessageWriter writer) throws InvalidDataException {
        int fieldOrder;
        writeHeader(writer);
        writer.writePlus();
        if (this.accountNumber != null) {
            writer.writeEscaped(this.accountNumber);
        }
        writer.writePlus();
        if (this.bankCode != null) {
            writer.writeEscaped(this.bankCode);
        }
        writer.writePlus();
        if (this.holderName != null) {
            writer.writeEscaped(this.holderName);
        }
        writer.writePlus();
        if (this.iban != null) {
            writer.writeEscaped(this.iban);
        }
        writer.writePlus();
        if (this.bic != null) {
            writer.writeEscaped(this.bic);
        }
        writer.writePlus();
        if (this.currency != null) {
            writer.writeEscaped(this.currency);
        }
        writer.writePlus();
        if (this.active != null) {
            writer.writeNullableBoolean(this.active);
        }
        writer.writePlus();
        if (this.reference9 != null) {
            writer.writeEscaped(this.reference9);
        }
        writer.writePlus();
        writer.writeEscaped(this.purpose);
        // fieldOrder is the slot of the last non-null trailing field: 11 for street up to 14 for
        // country, or 10 when none is set. count tracks the slot just written, so each block knows
        // whether a later slot still follows.
        int count = 11;
        if (this.country != null) {
            fieldOrder = 14;
        } else if (this.zipCode != null) {
            fieldOrder = 13;
        } else if (this.city != null) {
            fieldOrder = 12;
        } else if (this.street != null) {
            fieldOrder = 11;
        } else {
            fieldOrder = 10;
        }
        // Example: city set, with zipCode and country null, gives fieldOrder 12. The street block
        // writes a separator and street (if any) and keeps going, since 12 > 11. The city block
        // raises count to 12, writes city and stops, since 12 > 12 is false. The output therefore
        // ends +street+city'.
        boolean shouldBreak = fieldOrder > 10;
        if (shouldBreak) {
            writer.writePlus();
            if (fieldOrder > 11) {
                shouldBreak = true;
            } else {
                shouldBreak = false;
            }
            if (this.street != null) {
                writer.writeEscaped(this.street);
            }
        } else {
            // With no trailing fields set, nothing is written after purpose except the closing
            // apostrophe.
            count = 10;
        }
        if (shouldBreak) {
            writer.writePlus();
            if (fieldOrder > ++count) {
                shouldBreak = true;
            } else {
                shouldBreak = false;
            }
            if (this.city != null) {
                writer.writeEscaped(this.city);
            }
        }
        if (shouldBreak) {
            writer.writePlus();
            if (fieldOrder > ++count) {
                shouldBreak = true;
            } else {
                shouldBreak = false;
            }
            if (this.zipCode != null) {
                writer.writeInteger(this.zipCode);
            }
        }
        if (shouldBreak) {
            writer.writePlus();
            if (fieldOrder > ++count) {
                shouldBreak = true;
            } else {
                shouldBreak = false;
            }
            if (this.country != null) {
                writer.writeEscaped(this.country);
            }
        }
        writer.writeApostrophe();
    }
}
