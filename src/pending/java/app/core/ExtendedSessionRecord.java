/*
 * A segment record read and written field by field in a fixed positional order. readFrom reads
 * required fields directly and reads an optional field only if the segment has not ended and the
 * element is not empty, otherwise leaving it null. writeSegment writes a separator before every
 * field and writes nothing for a null optional, which preserves positions. The last two fields are
 * written only when getFieldCount reports enough fields.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class ExtendedSessionRecord extends NeuPruefenRequest
{
    public ExtendedSessionRecord() {
        this.identifier = StringDecoder.___66(1746);
        this.version = 1;
    }

    @Override
    public void readFrom(final SegmentReader reader) throws InvalidDataException {
        // Checking isSegmentEnd first means a segment that stops early leaves this optional field
        // null.
        if (!reader.isSegmentEnd() && !reader.isElementEmpty()) {
            this.referenceText = reader.readString();
        }
        (this.account = new BaseRecordImpl()).readFrom(reader);
        this.name = reader.readString();
        (this.amount = new Amount()).readFrom(reader);
        this.accountId = reader.readString();
        this.bankId = reader.readString();
        if (!reader.isSegmentEnd() && !reader.isElementEmpty()) {
            this.note = reader.readString();
        }
        // code is required here, while category and subCategory below are optional Integers that
        // can stay null.
        this.code = reader.readInteger();
        if (!reader.isSegmentEnd() && !reader.isElementEmpty()) {
            this.purpose = reader.readString();
        }
        if (!reader.isSegmentEnd() && !reader.isElementEmpty()) {
            this.purposeExtra = reader.readString();
        }
        if (!reader.isSegmentEnd() && !reader.isElementEmpty()) {
            this.reference = reader.readString();
        }
        if (!reader.isSegmentEnd() && !reader.isElementEmpty()) {
            this.category = reader.readInteger();
        }
        if (!reader.isSegmentEnd() && !reader.isElementEmpty()) {
            this.subCategory = reader.readInteger();
        }
        // The date is required, so it is read without any presence check.
        this.date = reader.readDate();
        // The deviating account is a composite, so its presence is tested with isGroupEmpty rather
        // than isElementEmpty.
        if (!reader.isSegmentEnd() && !reader.isGroupEmpty()) {
            (this.deviatingAccount = new AbweichendeKontoverbindung()).readFrom(reader);
        }
        if (!reader.isSegmentEnd() && !reader.isElementEmpty()) {
            this.trailer = reader.readString();
        }
    }

    @Override
    public void writeSegment(final MessageWriter writer) throws InvalidDataException {
        // The inherited writeTo output comes before the first field separator.
        this.writeTo(writer);
        writer.writeFieldSeparator();
        final String referenceText = this.referenceText;
        if (referenceText != null) {
            writer.writeText(referenceText);
        }
        writer.writeFieldSeparator();
        this.account.writeTo(writer);
        writer.writeFieldSeparator();
        // name, accountId and bankId are written unconditionally, unlike the optional fields
        // guarded by null checks.
        writer.writeText(this.name);
        writer.writeFieldSeparator();
        this.amount.writeTo(writer);
        writer.writeFieldSeparator();
        writer.writeText(this.accountId);
        writer.writeFieldSeparator();
        writer.writeText(this.bankId);
        writer.writeFieldSeparator();
        final String note = this.note;
        if (note != null) {
            writer.writeText(note);
        }
        writer.writeFieldSeparator();
        writer.writeInteger(this.code);
        writer.writeFieldSeparator();
        final String purpose = this.purpose;
        if (purpose != null) {
            writer.writeText(purpose);
        }
        writer.writeFieldSeparator();
        final String purposeExtra = this.purposeExtra;
        if (purposeExtra != null) {
            writer.writeText(purposeExtra);
        }
        writer.writeFieldSeparator();
        final String reference = this.reference;
        if (reference != null) {
            writer.writeText(reference);
        }
        writer.writeFieldSeparator();
        // Optional Integers are unboxed only after the null check. A null writes just the
        // separator, leaving an empty position.
        final Integer category = this.category;
        if (category != null) {
            writer.writeInteger(category);
        }
        writer.writeFieldSeparator();
        final Integer subCategory = this.subCategory;
        if (subCategory != null) {
            writer.writeInteger(subCategory);
        }
        writer.writeFieldSeparator();
        writer.writeDate(this.date);
        // Trailing fields are only written when the segment supports them
        final int fieldCount = this.getFieldCount();
        boolean moreFields = false;
        // Example: a count of 15 writes neither trailing field. A count of 16 writes the
        // deviating-account position but not the trailer. A count of 17 or more writes both.
        if (fieldCount > 15) {
            moreFields = true;
        }
        if (moreFields) {
            writer.writeFieldSeparator();
            if (fieldCount > 16) {
                moreFields = true;
            }
            else {
                moreFields = false;
            }
            final AbweichendeKontoverbindung deviatingAccount = this.deviatingAccount;
            if (deviatingAccount != null) {
                deviatingAccount.writeTo(writer);
            }
        }
        if (moreFields) {
            writer.writeFieldSeparator();
            final String trailer = this.trailer;
            if (trailer != null) {
                writer.writeText(trailer);
            }
        }
        // The segment is closed after whichever trailing positions were written, so the optional
        // tail never follows the end marker.
        writer.endSegment();
    }
}
