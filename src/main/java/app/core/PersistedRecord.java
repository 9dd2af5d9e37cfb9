/*
 * Writes a persisted record as the header, a plus, the optional child record, a plus and the
 * allAccounts flag. Up to three optional trailing segments follow, ending with an apostrophe.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class PersistedRecord extends SqlLiteralPart {
    public SimpleRecord2 child;
    public String label;

    @Override
    public void writeTo(MessageWriter writer) throws InvalidDataException {
        writeHeader(writer);
        writer.writePlus();
        SimpleRecord2 targetContract = this.child;
        if (targetContract != null) {
            targetContract.write(writer);
        }
        writer.writePlus();
        writer.writeBoolean(allAccounts);
        // Number of trailing optional segments that have to be written
        int segmentCount = 0;
        // The count is decided by the last field present, so earlier segments still get their
        // separator when empty. Example: label null, maxEntries 5 and no continuationPoint gives
        // count 2, which writes "+" then "+5".
        if (this.continuationPoint != null) {
            segmentCount = 3;
        } else if (this.maxEntries > 0) {
            segmentCount = 2;
        } else if (this.label != null) {
            segmentCount = 1;
        }
        if (segmentCount > 0) {
            writer.writePlus();
            if (this.label != null) {
                writer.writeRaw(this.label);
            }
            segmentCount--;
        }
        if (segmentCount > 0) {
            writer.writePlus();
            // With count 3, a maxEntries of 0 is still written as 0, since only -1 or lower is
            // skipped.
            if (this.maxEntries > -1) {
                writer.writeInt(this.maxEntries);
            }
            segmentCount--;
        }
        if (segmentCount > 0) {
            writer.writePlus();
            if (this.continuationPoint != null) {
                writer.writeEscaped(this.continuationPoint);
            }
            segmentCount--;
        }
        // The apostrophe ends the record whether or not any optional segment was written.
        writer.writeApostrophe();
    }

    public PersistedRecord() {
        this.type = StringDecoder.decode(1582);
        this.number = 3;
    }
}
