package app.core;

import java.util.Vector;

public class StringListRecord3 extends ValueListBase {
    @Override
    public void readFrom(SegmentReader reader) throws InvalidDataException {
        // Base fields come first. Every remaining string goes into entries.
        super.readFrom(reader);
        this.entries = new Vector();
        while (!reader.isAtEnd()) {
            this.entries.addElement(reader.readString());
        }
    }
}
