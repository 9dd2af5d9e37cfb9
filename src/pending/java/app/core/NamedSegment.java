package app.core;

import app.nativebridge.StringDecoder;

public class NamedSegment extends SegmentBase3 {
    public String label;

    public NamedSegment() {
        this.number = 1;
        this.type = StringDecoder.___66(1850);
    }

    @Override
    public void parseSegment(SegmentReader reader) {
        throw new RuntimeException("Method parseSegment() not implemented");
    }

    @Override
    public void writeSegment(MessageWriter writer) throws InvalidDataException {
        writeHeader(writer);
        writer.writePlus();
        this.info.writeTo(writer);
        writer.writePlus();
        // A null name or text leaves its field empty but keeps the separator, so label stays in
        // the last position. Text is written with writeText, not writeEscaped.
        if (this.name != null) {
            writer.writeEscaped(this.name);
        }
        writer.writePlus();
        if (this.text != null) {
            writer.writeText(this.text);
        }
        writer.writePlus();
        writer.writeEscaped(this.label);
        writer.writeApostrophe();
    }
}
