/*
 * Reads a leading element and discards it, then collects elements into items until the group ends
 * or nine elements are held. If the group ends right after that first element, items stays null
 * rather than becoming empty.
 */
package app.core;

import java.util.Vector;

public class StringListReader extends AbstractMessageWriter {
    public Vector items = null;

    @Override
    public void readFrom(SegmentReader segmentreader)
            throws InvalidDataException {
        segmentreader.readElement();
        if (!segmentreader.isGroupEnd()) {
            items = new Vector<>();
            // At most nine elements are collected
            do {
                items.addElement(segmentreader.readElement());
            } while (!segmentreader.isGroupEnd() && items.size() < 9);
            return;
        }
    }
}
