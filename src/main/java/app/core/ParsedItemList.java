/*
 * Reads the base list fields, then reads ExtendedPayload entries into items until the reader is
 * exhausted.
 */
package app.core;

import java.util.Vector;

public class ParsedItemList extends BaseRecordList {

    public Vector items;

    @Override
    public void readFrom(SegmentReader segmentreader) throws InvalidDataException {
        super.readFrom(segmentreader);
        items = new Vector();
        // The do-while reads at least one payload, even when the reader is already at its end
        // after the base fields.
        do {
            ExtendedPayload payload = new ExtendedPayload();
            payload.readFrom(segmentreader);
            items.addElement(payload);
        } while (!segmentreader.isAtEnd());
    }

}
