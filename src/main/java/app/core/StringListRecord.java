/*
 * Reads a list of strings from a SegmentReader into a Vector.
 */
package app.core;

import java.util.Vector;

public class StringListRecord extends AbstractMessageWriter {

    // Skips the leading value, then collects at most nine strings.
    @Override
    public void readFrom(SegmentReader segmentReader) throws InvalidDataException {
        segmentReader.readString();
        // If the reader ends right after the leading value, elements stays null instead of
        // becoming an empty Vector.
        if (segmentReader.isEnd()) {
            return;
        }
        this.elements = new Vector<>();
        // One string is read before the end check; with twelve strings left, nine are kept and
        // three stay unread.
        do {
            this.elements.addElement(segmentReader.readString());
        } while (!segmentReader.isEnd() && this.elements.size() < 9);
    }

    public Vector elements = null;
}
