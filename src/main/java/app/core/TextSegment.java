/*
 * Single-version segment that writes its header, then the optional text as one plus-separated
 * field, closed by an apostrophe; parsing throws.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class TextSegment extends Segment {

    public String text;

    @Override
    public int getVersion() {
        return 1;
    }

    @Override
    public int getMaxVersion() {
        return 1;
    }

    public TextSegment() {
        type = StringDecoder.decode(404);
        number = 1;
    }

    @Override
    public void readFields(final SegmentReader r) {
        throw new RuntimeException(StringHelper.newBuilder("Method parseSegment() not implemented for Segment ").append(type).append(number).toString());
    }

    @Override
    public void writeSegment(MessageWriter w) throws InvalidDataException {
        writeHeader(w);

        // With no text, the segment is the header followed directly by the apostrophe, with no
        // empty field.
        if (text != null) {
            w.writePlus();
            w.writeText(text);
        }

        w.writeApostrophe();
    }

}
