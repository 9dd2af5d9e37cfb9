/*
 * Writes a segment consisting of a header and one escaped string value, ending with an apostrophe.
 * Parsing always throws.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class StringSegment extends Segment {
    public String value;

    public StringSegment() {
        this.type = StringDecoder.___66(2143);
        this.number = 1;
    }

    @Override
    public void parseSegment(SegmentReader reader) {
        throw new RuntimeException("Method parseSegment() not implemented");
    }

    @Override
    public void writeSegment(MessageWriter writer) throws InvalidDataException {
        writeHeader(writer);
        writer.writePlus();
        writer.writeEscaped(this.value);
        writer.writeApostrophe();
    }
}
