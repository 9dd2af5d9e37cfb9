/*
 * Segment that skips a fixed header and then reads ListItem entries until the reader runs out,
 * collecting them in items.
 */
package app.core;

import java.util.Vector;

import app.nativebridge.StringDecoder;

public class TransactionListParser
extends Segment {
    public Vector items;

    public TransactionListParser() {
        this.type = StringDecoder.decode(1113);
        this.number = 1;
    }

    @Override
    public void readFields(SegmentReader segmentReader) throws InvalidDataException {
        // Two ints and a block precede the entries; with no entries after them, items stays null.
        segmentReader.skipInt();
        segmentReader.skipInt();
        segmentReader.skipBlock();
        while (!segmentReader.atEnd()) {
            ListItem listItem = new ListItem();
            listItem.readFields(segmentReader);
            if (this.items == null) {
                this.items = new Vector();
            }
            this.items.addElement(listItem);
        }
    }
}
