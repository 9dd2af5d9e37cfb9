/*
 * Reads a segment by skipping up to three tokens and then two elements as a header, stopping as
 * soon as the segment ends. If input is still left after that, it collects ItemRecord objects,
 * each reading itself from the same reader, until the segment ends.
 */
package app.core;

import java.util.Vector;

public class ItemListReader extends AbstractMessageWriter {
    public Vector items;

    @Override
    public void readFrom(SegmentReader segmentreader)
            throws InvalidDataException {
        // Each skip is guarded, so a short segment ends the header early instead of reading past
        // its end.
        if (!segmentreader.isSegmentEnd())
            segmentreader.readToken();
        if (!segmentreader.isSegmentEnd())
            segmentreader.readToken();
        if (!segmentreader.isSegmentEnd())
            segmentreader.readToken();
        if (!segmentreader.isSegmentEnd())
            segmentreader.readElement();
        if (!segmentreader.isSegmentEnd())
            segmentreader.readElement();
        // items stays null when the segment ends within the header, so null means no list was
        // present.
        if (!segmentreader.isSegmentEnd()) {
            items = new Vector();
            do {
                if (segmentreader.isSegmentEnd()) {
                    break;
                }
                ItemRecord itemRecord = new ItemRecord();
                // The loop ends only at segment end, so each ItemRecord.readFrom must consume
                // input or the loop never terminates.
                itemRecord.readFrom(segmentreader);
                items.addElement(itemRecord);
            } while (true);
        }
    }
}
