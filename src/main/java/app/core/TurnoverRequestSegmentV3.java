/*
 * Version 3 request; it always writes the account type, then appends optional fields.
 */
package app.core;

/**
 * Version 3 adds the maximum number of entries (sent when positive) and the continuation point.
 */
public class TurnoverRequestSegmentV3 extends TurnoverRequestSegment {
    public int maxEntries;
    public String resumePoint;

    public TurnoverRequestSegmentV3() {
        this.number = 3;
    }

    @Override
    public void writeOptionalFields(MessageWriter writer) throws InvalidDataException {
        // When neither field is set, nothing is appended and the segment ends after the account
        // type. With maxEntries 0 and resumePoint "X", "++X" follows instead.
        if (this.maxEntries <= 0 && this.resumePoint == null) {
            return;
        }
        writer.writePlus();
        if (this.maxEntries > 0) {
            writer.writeInt(this.maxEntries);
        }
        if (this.resumePoint != null) {
            writer.writePlus();
            writer.writeEscaped(this.resumePoint);
        }
    }
}
