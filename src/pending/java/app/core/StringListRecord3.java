package app.core;

import java.util.Vector;

public class StringListRecord3 extends ValueListBase {
    @Override
    public void readFrom(SegmentReader reader) throws InvalidDataException {
        // Base fields come first. Every remaining string goes into values.
        super.readFrom(reader);
        this.values = new Vector();
        while (!reader.isAtEnd()) {
            this.values.addElement(reader.readString());
        }
    }
}
