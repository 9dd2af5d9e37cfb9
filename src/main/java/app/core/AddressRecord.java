/*
 * Serialises an address-style segment into a message. After the header, each field is written in a
 * fixed order behind a plus separator. An unset optional field is left empty but keeps its
 * separator, so later positions stay aligned. A trailing group of up to three optional fields is
 * emitted only as far as the last one that is set, and an apostrophe closes the segment. Reading
 * the segment is not supported.
 */
package app.core;

import java.util.Calendar;

import app.nativebridge.ResourceStrings;

public class AddressRecord extends Segment {
    public String prefix = null;
    public String name = null;
    public BaseRecord contact = null;
    public String street = null;
    public String city = null;
    public String postalCode = null;
    public RequestData country = null;
    public ScaledDecimal identifier = null;
    public NamedValue2 contactInfo = null;
    public Calendar issuedDate = null;
    public boolean verified = false;
    public AbweichendeKontoverbindung detail = null;
    public String code = null;
    public Boolean flag = null;

    public AddressRecord() {
    }

    @Override // app.core.Segment
    public void writeSegment2(MessageWriter messageWriter) throws InvalidDataException {
        writeHeader(messageWriter);

        // number of optional trailing fields to write
        int trailingCount = 0;

        messageWriter.writePlus();
        String prefix = this.prefix;
        if (prefix != null && prefix.length() > 0) {
            messageWriter.writeEscaped(this.prefix);
        }
        messageWriter.writePlus();
        messageWriter.writeEscaped(this.name);
        messageWriter.writePlus();
        // Unlike the optional fields, contact is written unconditionally, so it must be set; a
        // null contact throws NullPointerException here.
        this.contact.writeTo(messageWriter);
        messageWriter.writePlus();
        messageWriter.writeEscaped(this.street);
        messageWriter.writePlus();
        String city = this.city;
        if (city != null && city.length() > 0) {
            messageWriter.writeEscaped(this.city);
        }
        messageWriter.writePlus();
        String postalCode = this.postalCode;
        if (postalCode != null && postalCode.length() > 0) {
            messageWriter.writeEscaped(this.postalCode);
        }
        messageWriter.writePlus();
        RequestData country = this.country;
        if (country != null) {
            country.writeTo(messageWriter);
        }
        messageWriter.writePlus();
        ScaledDecimal identifier = this.identifier;
        if (identifier != null) {
            // The identifier is written raw rather than escaped, and only when its formatted text
            // is non-empty; otherwise the slot stays empty.
            String identifierString = identifier.format();
            if (identifierString != null && identifierString.length() > 0) {
                messageWriter.writeRaw(identifierString);
            }
        }
        messageWriter.writePlus();
        NamedValue2 contactInfo = this.contactInfo;
        if (contactInfo != null) {
            contactInfo.writeTo(messageWriter);
        }
        messageWriter.writePlus();

        Calendar issuedDate = this.issuedDate;
        if (issuedDate != null) {
            messageWriter.writeRaw(TextHelper.formatDate(issuedDate));
        }
        messageWriter.writePlus();
        // verified is a primitive, so it is always written, unlike the nullable trailing flag.
        messageWriter.writeBoolean(this.verified);

        // Picks the last set trailing field. Example: flag null, code "de" and detail null give 2,
        // so the output continues with "+" for an empty detail, then "+DE". Only detail set gives
        // 1 and stops after it. Any non-null flag gives 3 and writes all three slots.
        if (this.flag != null) {
            trailingCount = 3;
        } else if (this.code != null && this.code.length() > 0) {
            trailingCount = 2;
        } else if (this.detail != null) {
            trailingCount = 1;
        }
        if (trailingCount > 0) {
            messageWriter.writePlus();

            AbweichendeKontoverbindung detail = this.detail;
            if (detail != null) {
                detail.writeTo(messageWriter);
            }
        }
        if (trailingCount > 1) {
            messageWriter.writePlus();
            String code = this.code;
            if (code != null) {
                // The code is always upper-cased; when this segment's number is above 2 it
                // additionally goes through BankingUtils.toUpperAsciiGerman.
                messageWriter.writeEscaped(this.number > 2 ? BankingUtils.toUpperAsciiGerman(code.toUpperCase()) : code.toUpperCase());
            }
        }
        if (trailingCount > 2) {
            messageWriter.writePlus();

            Boolean flag = this.flag;
            if (flag != null) {
                messageWriter.writeBoolean(flag.booleanValue());
            }
        }
        messageWriter.writeApostrophe();
    }

    @Override // app.core.Segment
    public void readFields(SegmentReader segmentReader) throws InvalidDataException {
        // Parsing this segment is unsupported; every call throws a RuntimeException with a
        // resource message.
        throw new RuntimeException(ResourceStrings.get(453));
    }
}
