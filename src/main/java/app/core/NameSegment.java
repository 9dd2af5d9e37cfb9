/*
 * Writes a segment with four slots that are always present: label, description, count and note.
 * Each slot comes after a separator and stays empty when its value is unset. Reading throws, and
 * both the version and the max version are 1.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class NameSegment extends Segment {
    public String label;
    public String description;
    public String note;
    public int count = 0;

    public NameSegment() {
        type = StringDecoder.decode(1910);
        number = 1;
    }

    @Override
    public void readFields(SegmentReader reader) {
        // The message names the segment's type and number so the failing segment can be
        // identified.
        throw new RuntimeException("Method parseSegment() not implemented for Segment " + type + number);
    }

    @Override
    public void writeSegment(MessageWriter writer) throws InvalidDataException {
        writeHeader(writer);

        writer.writePlus();

        // Null and empty text are treated alike: both leave the slot empty, but the separator is
        // still written.
        if (label != null && label.length() > 0) {
            writer.writeEscaped(label);
        }

        writer.writePlus();

        if (description != null && description.length() > 0) {
            writer.writeEscaped(description);
        }

        writer.writePlus();

        // count defaults to 0, so an unset count leaves its slot empty. For example, 3 writes 3,
        // while 0 or -2 writes nothing.
        if (count > 0) {
            writer.writeInt(count);
        }

        writer.writePlus();

        if (note != null && note.length() > 0) {
            writer.writeEscaped(note);
        }

        writer.writeApostrophe();
    }

    @Override
    public int getVersion() {
        return 1;
    }

    @Override
    public int getMaxVersion() {
        return 1;
    }
}
