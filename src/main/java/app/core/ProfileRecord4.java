/*
 * Reads and writes one segment made of positional elements separated by plus signs. read fills the
 * fields from a SegmentReader in a fixed order, and write emits them in that same order through a
 * MessageWriter, ending with an apostrophe. Most elements after the fourth text are optional: read
 * stops filling once the segment ends, and write keeps every position up to the last set trailing
 * field so that later values stay in place. Positions alone identify the fields, so any change to
 * the element order must be made in both methods.
 */
package app.core;

import java.util.Vector;

import app.nativebridge.ResourceStrings;

public class ProfileRecord4 extends ProfileRecordBase {

    /**
     * Sets the segment type from a decoded resource string and the number to 1.
     */
    public ProfileRecord4() {
        this.type = ResourceStrings.decode(2079); //$NON-NLS-1$
        this.number = 1;
    }

    /************************************* Rekonstruktion *************************************/

    @Override
    public void read(final SegmentReader reader) throws InvalidDataException {
        // The three texts, the DateTime group and fourthText are read without an empty check, so
        // the segment must carry them.
        this.firstText = reader.readString();

        this.secondText = reader.readString();

        this.thirdText = reader.readString();

        this.parameterGroup = new DateTime();
        this.parameterGroup.readFrom(reader);

        // At most two entries follow; empty ones are skipped
        this.entries = new Vector<>();
        // The loop also stops at the segment end, so a segment that ends early yields fewer than
        // two entries. The Vector is created even when it stays empty.
        for (int x = 0; !reader.isSegmentEnd() && x < 2; ++x) {
            if (!reader.isElementEmpty()) {
                final SerializableRecord2 entry = new SerializableRecord2();
                entry.readFrom(reader);
                this.entries.addElement(entry);
            }
        }

        this.fourthText = reader.readString();

        // Composite values such as Amount are tested with isGroupEmpty and single values with
        // isElementEmpty. Each guard also checks isSegmentEnd, so a shorter segment leaves the
        // remaining fields as they were.
        if (!reader.isSegmentEnd() && !reader.isGroupEmpty()) {
            this.amount = new Amount();
            this.amount.readFrom(reader);
        }

        if (!reader.isSegmentEnd() && !reader.isElementEmpty()) {
            this.firstDecimal = reader.readDecimal();
        }

        if (!reader.isSegmentEnd() && !reader.isElementEmpty()) {
            this.secondDecimal = reader.readDecimal();
        }

        if (!reader.isSegmentEnd() && !reader.isElementEmpty()) {
            this.thirdDecimal = reader.readDecimal();
        }

        if (!reader.isSegmentEnd() && !reader.isElementEmpty()) {
            this.optionalFlag = reader.readBoolean();
        }

        if (!reader.isSegmentEnd() && !reader.isElementEmpty()) {
            // Dates arrive as strings and are converted with TextHelper.parseDate; write reverses
            // this with formatDate.
            this.firstDate = TextHelper.parseDate(reader.readString());
        }

        if (!reader.isSegmentEnd() && !reader.isElementEmpty()) {
            this.secondDate = TextHelper.parseDate(reader.readString());
        }

        if (!reader.isSegmentEnd() && !reader.isElementEmpty()) {
            this.thirdDate = TextHelper.parseDate(reader.readString());
        }

        if (!reader.isSegmentEnd() && !reader.isElementEmpty()) {
            this.fourthDecimal = reader.readDecimal();
        }

        // Unlike its neighbours, this field is read without a guard, so every segment is expected
        // to reach this position.
        this.mandatoryFlag = reader.readBoolean();

        if (!reader.isSegmentEnd() && !reader.isGroupEmpty()) {
            this.abweichendeKontoverbindung = new AbweichendeKontoverbindung();
            this.abweichendeKontoverbindung.readFrom(reader);
        }

        if (!reader.isSegmentEnd() && !reader.isElementEmpty()) {
            this.fifthText = reader.readString();
        }

        if (!reader.isSegmentEnd() && !reader.isElementEmpty()) {
            this.sixthText = reader.readString();
        }

        if (!reader.isSegmentEnd() && !reader.isElementEmpty()) {
            this.fourthDate = TextHelper.parseDate(reader.readString());
        }

        if (!reader.isSegmentEnd() && !reader.isElementEmpty()) {
            this.fifthDecimal = reader.readDecimal();
        }

        if (!reader.isSegmentEnd() && !reader.isElementEmpty()) {
            this.sixthDecimal = reader.readDecimal();
        }
    }

    /************************************* Serialisierung *************************************/

    @Override
    public void write(final MessageWriter writer) throws InvalidDataException {
        // writeHeader comes first, and each later element is introduced by writePlus. A null
        // optional field still writes its plus, which leaves an empty position.
        writeHeader(writer);

        writer.writePlus();
        writer.writeEscaped(this.firstText);

        writer.writePlus();
        writer.writeEscaped(this.secondText);

        writer.writePlus();
        writer.writeEscaped(this.thirdText);

        writer.writePlus();
        this.parameterGroup.writeTo(writer);

        // Entries are padded with empty elements up to two
        writer.writePlus();
        // Only the first entry shares the plus written above; each further entry writes its own
        // plus first.
        for (int x = 0; this.entries != null && x < this.entries.size(); ++x) {
            final AbstractMessageWriter entry = (AbstractMessageWriter) this.entries.elementAt(x);
            if (entry != null) {
                if (x > 0) {
                    writer.writePlus();
                }
                entry.writeTo(writer);
            }
        }
        // Pads the entries to two positions. With one entry the output is +E1 followed by one
        // extra plus, which matches the separators of +E1+E2. More than two entries give a
        // negative count and no padding.
        for (int x = this.entries == null ? 2 : 2 - this.entries.size(); x > 0; --x) {
            writer.writePlus();
        }

        writer.writePlus();
        writer.writeEscaped(this.fourthText);

        writer.writePlus();
        if (this.amount != null) {
            this.amount.writeTo(writer);
        }

        writer.writePlus();
        if (this.firstDecimal != null) {
            writer.writeEscaped(this.firstDecimal.asString());
        }

        writer.writePlus();
        if (this.secondDecimal != null) {
            writer.writeEscaped(this.secondDecimal.asString());
        }

        writer.writePlus();
        if (this.thirdDecimal != null) {
            writer.writeEscaped(this.thirdDecimal.asString());
        }

        writer.writePlus();
        if (this.optionalFlag != null) {
            writer.writeNullableBoolean(this.optionalFlag);
        }

        writer.writePlus();
        if (this.firstDate != null) {
            writer.writeEscaped(TextHelper.formatDate(this.firstDate));
        }

        writer.writePlus();
        if (this.secondDate != null) {
            writer.writeEscaped(TextHelper.formatDate(this.secondDate));
        }

        writer.writePlus();
        if (this.thirdDate != null) {
            writer.writeEscaped(TextHelper.formatDate(this.thirdDate));
        }

        writer.writePlus();
        if (this.fourthDecimal != null) {
            writer.writeEscaped(this.fourthDecimal.asString());
        }

        writer.writePlus();
        // Written unconditionally, matching the unguarded read of mandatoryFlag.
        writer.writeNullableBoolean(this.mandatoryFlag);

        // Optional trailing elements are written only up to the last one that is set
        boolean include;
        int significantParts;

        // Index of the last set trailing field, from 1 for abweichendeKontoverbindung to 6 for
        // sixthDecimal, or 0 when none is set.
        significantParts =
                this.sixthDecimal != null
                    ? 6
                    : this.fifthDecimal != null
                        ? 5
                        : this.fourthDate != null
                            ? 4
                            : this.sixthText != null
                                ? 3
                                : this.fifthText != null
                                    ? 2
                                    : this.abweichendeKontoverbindung != null
                                        ? 1
                                        : 0;
        include = significantParts > 0;

        // Each block writes its plus, then its field if that field is set, and lets the next block
        // run only while a later field is set. Example: with only fifthText set, significantParts
        // is 2. Block one writes an empty position, block two writes +fifthText and sets include
        // to false, so the segment ends after it.
        if (include) {
            writer.writePlus();
            include = significantParts > 1;
            if (this.abweichendeKontoverbindung != null) {
                this.abweichendeKontoverbindung.writeTo(writer);
            }
        }

        if (include) {
            writer.writePlus();
            include = significantParts > 2;
            if (this.fifthText != null) {
                writer.writeEscaped(this.fifthText);
            }
        }

        if (include) {
            writer.writePlus();
            include = significantParts > 3;
            if (this.sixthText != null) {
                writer.writeEscaped(this.sixthText);
            }
        }

        if (include) {
            writer.writePlus();
            include = significantParts > 4;
            if (this.fourthDate != null) {
                writer.writeEscaped(TextHelper.formatDate(this.fourthDate));
            }
        }

        if (include) {
            writer.writePlus();
            include = significantParts > 5;
            if (this.fifthDecimal != null) {
                writer.writeEscaped(this.fifthDecimal.asString());
            }
        }

        if (include) {
            writer.writePlus();
            include = significantParts > 6;
            if (this.sixthDecimal != null) {
                writer.writeEscaped(this.sixthDecimal.asString());
            }
        }

        // The apostrophe closes the segment after the last written element.
        writer.writeApostrophe();
    }
}
