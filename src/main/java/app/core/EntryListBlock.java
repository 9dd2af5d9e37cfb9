/*
 * Reads an account header, then MessageData records into entries until the reader reaches its end.
 */
package app.core;

import java.util.Vector;

public class EntryListBlock extends Segment {

    public AbweichendeKontoverbindung header = null;

    public Vector entries = new Vector();

    @Override
    public void readFields(SegmentReader segmentReader) throws InvalidDataException {
        this.header = new AbweichendeKontoverbindung();
        this.header.readFields(segmentReader);
        // The end check comes after each read, so at least one record is always read, even when
        // nothing follows the header.
        while (true) {
            MessageData mt940 = new MessageData();
            mt940.readFrom(segmentReader);
            this.entries.addElement(mt940);
            if (segmentReader.isAtEnd()) {
                break;
            }
        }
    }
}
