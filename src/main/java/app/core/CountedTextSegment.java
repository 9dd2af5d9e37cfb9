/*
 * Base for segments that can only be written. The header comes first, then an optional escaped
 * text and an optional integer, each preceded by writePlus, and writeApostrophe closes the
 * segment; reading always throws.
 */
package app.core;

import app.nativebridge.StringDecoder;

public abstract class CountedTextSegment extends Segment {
    public String text;
    public Integer count;

    public CountedTextSegment() {
    }

    @Override
    public void readFields(SegmentReader reader) throws InvalidDataException {
        // Throws on every call, with a decoded message followed by the segment's type and number,
        // so a subclass that must be read has to override this.
        throw new RuntimeException(StringHelper.newBuilder(StringDecoder.decode(746)).append(this.type).append(this.number).toString());
    }

    @Override
    public void writeSegment2(MessageWriter writer) throws InvalidDataException {
        writeHeader(writer);
        // Empty text is skipped just like null, so "" and null give the same output.
        if (this.text != null && this.text.length() > 0) {
            writer.writePlus();
            writer.writeEscaped(this.text);
        }
        if (this.count != null) {
            writer.writePlus();
            writer.writeInt(this.count.intValue());
        }
        writer.writeApostrophe();
    }

    @Override
    public int getVersion() {
        // getVersion and getMaxVersion both return 1, so exactly one version exists.
        return 1;
    }

    @Override
    public int getMaxVersion() {
        return 1;
    }
}
