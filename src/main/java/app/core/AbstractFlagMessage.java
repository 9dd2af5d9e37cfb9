/*
 * Write-only segment holding an account connection, an optional raw text, a boolean flag, an
 * optional number and an optional raw footer. The fields are separated by writePlus and ended by
 * writeApostrophe. Reading always throws InvalidDataException.
 */
package app.core;

import app.nativebridge.ResourceStrings;

public abstract class AbstractFlagMessage extends Segment {
    public AccountConnection headerField;
    public String textField = null;
    public boolean enabled = false;
    public int number3 = -1;
    public String footerField = null;

    @Override
    public void readFields(SegmentReader reader) throws InvalidDataException {
        throw new InvalidDataException(ResourceStrings.getString(2017));
    }

    @Override
    public void writeSegment2(MessageWriter writer) throws InvalidDataException {
        writeHeader(writer);
        writer.writePlus();
        this.headerField.write(writer);
        writer.writePlus();
        // Text and footer go through writeRaw rather than writeEscaped, so they are emitted
        // unescaped. Null or empty leaves the field blank.
        if (!(this.textField == null || this.textField.length() <= 0)) {
            writer.writeRaw(this.textField);
        }
        writer.writePlus();
        writer.writeBoolean(this.enabled);
        writer.writePlus();
        // A number3 of -1 leaves its field empty.
        if (this.number3 > -1) {
            writer.writeInt(this.number3);
        }
        writer.writePlus();
        if (!(this.footerField == null || this.footerField.length() <= 0)) {
            writer.writeRaw(this.footerField);
        }
        writer.writeApostrophe();
    }
}
