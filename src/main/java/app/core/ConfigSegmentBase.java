package app.core;

/**
 * Basis der Konfigurationssegmente.
 */
public abstract class ConfigSegmentBase extends RequestRecord {
    public String accountNumber;

    /**
     * Account or contract number, maximum number of entries and continuation point; unset fields
     * after the last set one are left out.
     */
    @Override
    public void writeTo(MessageWriter writer) throws InvalidDataException {
        writeHeader(writer);
        writer.writePlus();
        if (this.accountNumber != null) {
            writer.writeEscaped(this.accountNumber);
        }
        if (this.maxEntries > 0 || this.continuationPoint != null) {
            writer.writePlus();
            if (this.maxEntries > 0) {
                writer.writeInt(this.maxEntries);
            }
        }
        if (this.continuationPoint != null) {
            writer.writePlus();
            writer.writeEscaped(this.continuationPoint);
        }
        writer.writeApostrophe();
    }
}
