package app.core;

import java.util.Vector;

public class IntVectorReader extends AbstractMessageWriter {
    /**
     * Not cleared between reads, so calling readFrom twice appends to the earlier values.
     */
    public Vector values = new Vector();

    @Override
    public void readFrom(SegmentReader reader) throws InvalidDataException {
        // The first three values are skipped; the rest are collected until the end.
        reader.readInt();
        reader.readInt();
        reader.readInt();
        while (!reader.isAtEnd()) {
            // Each int is boxed, so readers of the raw Vector get Integer elements.
            this.values.addElement(new Integer(reader.readInt()));
        }
    }
}
