/*
 * Parses a segment as a list of integers, putting a fresh Vector in values on every read.
 */
package app.core;

import java.util.Vector;

public class IntegerSequence extends AbstractMessageWriter {
    public Vector values;

    @Override // app.core.AbstractMessageWriter
    public void readFrom(SegmentReader segmentReader) throws InvalidDataException {
        this.values = new Vector();
        // The do-while reads one integer before the first end check, so readInt runs at least
        // once.
        do {
            this.values.addElement(new Integer(segmentReader.readInt()));
        } while (!segmentReader.isAtEnd());
    }
}
