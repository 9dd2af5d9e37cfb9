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
        this.group.writeTo(writer);
        writer.writePlus();
        // A null descriptor or xml leaves its field empty but keeps the separator, so label stays in
        // the last position. Text is written with writeText, not writeEscaped.
        if (this.descriptor != null) {
            writer.writeEscaped(this.descriptor);
        }
        writer.writePlus();
        if (this.xml != null) {
            writer.writeText(this.xml);
        }
        writer.writePlus();
        writer.writeEscaped(this.label);
        writer.writeApostrophe();
    }
}
