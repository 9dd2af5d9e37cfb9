/*
 * Writes a segment as head, separator, record and up to three optional trailing fields joined by
 * writePlus separators, closed by writeApostrophe.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class SecurityProfileSegment extends BaseSecuritySegment {

    public SecurityProfileSegment() {
        this.type = StringDecoder.decode(956);
        this.number = 6;
        this.record = new BaseRecord();
    }

    @Override
    public void writeTo(MessageWriter writer) throws app.core.InvalidDataException {
        writeHead(writer);
        writer.writePlus();
        this.record.write(writer);

        // A field is absent when referenceNumber is 0 or less, maxEntries is below 0, or
        // continuationPoint is null or empty; with all absent nothing follows the record.
        final boolean hasReference = referenceNumber > 0;
        final boolean hasMaxEntries = maxEntries > -1;
        final boolean hasContinuation = (continuationPoint != null) && (continuationPoint.length() > 0);
        final boolean output = hasReference || hasMaxEntries || hasContinuation;

        // Example: referenceNumber 5 alone gives plus, record, plus, plus, 5, apostrophe after the
        // head.
        if (output) {
            writer.writePlus();
        }

        if (output) {
            writer.writePlus();
        }

        if (hasReference) {
            writer.writeInt(referenceNumber);
        }

        if (hasMaxEntries || hasContinuation) {
            writer.writePlus();
        }

        if (hasMaxEntries) {
            writer.writeInt(maxEntries);
        }

        if (hasContinuation) {
            writer.writePlus();
            writer.writeRaw(continuationPoint);
        }

        writer.writeApostrophe();
    }

    public int referenceNumber = -1;
}
