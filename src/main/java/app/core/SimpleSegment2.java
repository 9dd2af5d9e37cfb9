/*
 * Write-only segment whose readFields always throws. writeSegment2 writes the header and content,
 * then the ordinal and text only when set, each with its own leading plus.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class SimpleSegment2 extends Segment {
    public AbweichendeKontoverbindung content;
    public int ordinal;
    public String text;

    public SimpleSegment2() {
        // Ordinal -1 and null text mean unset; content must be assigned before writing, since it
        // is dereferenced.
        this.content = null;
        this.ordinal = -1;
        this.text = null;
        this.type = StringDecoder.getString(1832);
        this.number = 1;
    }

    @Override
    public void readFields(SegmentReader reader) {
        throw new RuntimeException(
                StringHelper.newBuilder("Method parseSegment() not implemented for Segment ").append(this.type)
                        .append(this.number).toString());
    }

    @Override
    public void writeSegment2(MessageWriter writer) throws InvalidDataException {
        this.writeHeader(writer);
        writer.writePlus();
        this.content.writeSegment2(writer);
        // Separators come only with their value, so an unset ordinal with text set puts the text
        // right after content.
        if (this.ordinal > 0) {
            writer.writePlus();
            writer.writeInt(this.ordinal);
        }

        if (this.text != null && this.text.length() > 0) {
            writer.writePlus();
            writer.writeEscaped(this.text);
        }

        writer.writeApostrophe();
    }
}
