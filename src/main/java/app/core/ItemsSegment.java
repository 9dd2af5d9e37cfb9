/*
 * Writes a message segment made of a header, the info block, title, optional subtitle, description
 * and a list of key-value items. The fields are separated by plus signs and the segment ends with
 * an apostrophe. The segment can only be written: parsing throws.
 */
package app.core;

import java.util.Vector;

import app.nativebridge.StringDecoder;

public class ItemsSegment extends Segment {
    public AbweichendeKontoverbindung info;
    public Vector items;
    public String subtitle;
    public String title;
    public String description;

    public ItemsSegment() {
        this.type = StringDecoder.___66(2147);
        this.number = 1;
    }

    @Override
    public int getVersion() {
        return 1;
    }

    @Override
    public int getMaxVersion() {
        return 1;
    }

    @Override
    public void parseSegment(SegmentReader reader) {
        // Parsing always throws, and the message names the segment type and number.
        throw new RuntimeException(StringHelper.newBuilder("Method parseSegment() not implemented for Segment ").append(this.type).append(this.number).toString());
    }

    @Override
    public void writeSegment(MessageWriter writer) throws InvalidDataException {
        writeHeader(writer);
        writer.writePlus();
        // info must be set before writing, because it is dereferenced without a null check.
        this.info.writeTo(writer);
        writer.writePlus();
        writer.writeEscaped(this.title);
        writer.writePlus();
        // A null or empty subtitle leaves its field empty, but the separator after it is still
        // written.
        if (this.subtitle != null && this.subtitle.length() > 0) {
            writer.writeEscaped(this.subtitle);
        }
        writer.writePlus();
        writer.writeEscaped(this.description);
        writer.writePlus();
        // A null items vector writes no items, and null entries are skipped. The separator depends
        // on position, not on what was written. Example: items [null, a] produce one plus sign and
        // then a.
        for (int pos = 0; this.items != null && pos < this.items.size(); pos++) {
            KeyValueMessage item = (KeyValueMessage) this.items.elementAt(pos);
            if (item != null) {
                if (pos > 0) {
                    writer.writePlus();
                }
                item.writeTo(writer);
            }
        }
        writer.writeApostrophe();
    }
}
