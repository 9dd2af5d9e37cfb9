/*
 * Writes one segment through a MessageWriter: the header, then group and child each after a
 * writePlus separator, then the optional text, level and label, then writeApostrophe. Reading is
 * not supported; parseSegment4 always throws.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class TagWriter extends SegmentBase3 {
    public ChildElement child;
    public String label;
    public int level;
    public String text;

    public TagWriter() {
        this.number = 1;
        this.type = StringDecoder.decode(1585);
    }

    @Override
    public void parseSegment4(SegmentReader r) {
        throw new RuntimeException("Method parseSegment() not implemented");
    }

    @Override
    public void write(MessageWriter w) throws InvalidDataException {
        int propertyCount = 0;
        writeHeader(w);
        w.writePlus();
        this.group.write(w);
        w.writePlus();
        this.child.write(w);
        // Optional fields are written up to the last one that is set.
        if (this.label != null) {
            propertyCount = 3;
        } else if (this.level > 0) {
            propertyCount = 2;
        } else if (this.text != null && this.text.length() > 0) {
            propertyCount = 1;
        }
        // Each field up to the last set one gets its separator even when empty: with only level 5
        // set, child is followed by an empty separator, then a separator and 5; with only label
        // set, three separators precede the escaped label.
        if (propertyCount > 0) {
            w.writePlus();
            if (this.text != null && this.text.length() > 0) {
                w.writeRaw(this.text);
            }
            propertyCount--;
        }
        if (propertyCount > 0) {
            w.writePlus();
            if (this.level > 0) {
                w.writeInt(this.level);
            }
            propertyCount--;
        }
        if (propertyCount > 0) {
            w.writePlus();
            if (this.label != null) {
                w.writeEscaped(this.label);
            }
        }
        w.writeApostrophe();
    }
}
