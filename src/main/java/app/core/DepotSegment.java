/*
 * Serializes a segment of type HKWPD: header, record, then the optional depot identifier, depot
 * number, limit and deviseCode, in that order.
 */
package app.core;

import app.nativebridge.___8;

public class DepotSegment extends BaseSecuritySegment {

    public String depotId = ___8.___66(975);
    /**
     * Both -1 and 0 mean no depot number, since only values above 0 are written.
     */
    public int depotIndex = -1;

    public DepotSegment() {
        this.type = "HKWPD";
        this.number = 4;
        this.record = new BaseRecord();
    }

    @Override
    public void writeSegment(MessageWriter writer) throws InvalidDataException {
        this.writeHeader(writer);
        writer.writeSeparator();
        this.record.writeTo(writer);
        // Example: no identifier, depotIndex 2, limit -1 and no deviseCode writes header,
        // separator, record, two separators and 2, then ends the segment.
        boolean hasDepotIdentifier = this.depotId != null && this.depotId.length() > 0;
        boolean hasDepotNumber = this.depotIndex > 0;
        // A limit of 0 counts as present; only -1 and below are left out.
        boolean hasLimit = this.limit > -1;
        boolean hasDeviseCode = this.deviseCode != null && this.deviseCode.length() > 0;
        // Separators are only written as far as a later optional element follows
        if (hasDepotIdentifier || hasDepotNumber || hasLimit || hasDeviseCode) {
            writer.writeSeparator();
        }

        if (hasDepotIdentifier) {
            writer.writeString(this.depotId);
        }

        if (hasDepotNumber || hasLimit || hasDeviseCode) {
            writer.writeSeparator();
        }

        if (hasDepotNumber) {
            writer.writeInt(this.depotIndex);
        }

        if (hasLimit || hasDeviseCode) {
            writer.writeSeparator();
        }

        if (hasLimit) {
            writer.writeInt(this.limit);
        }

        // deviseCode gets its own separator after the limit slot, which may be empty.
        if (hasDeviseCode) {
            writer.writeSeparator();
            writer.writeString(this.deviseCode);
        }

        writer.endSegment();
    }
}
