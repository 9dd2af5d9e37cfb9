/*
 * Parses a segment made of a header entry, then three strings of which the second may be an empty
 * element, then a list of VersionedEntry items up to the segment end. The three strings are read
 * only to advance the reader, and their values are discarded.
 */
package app.core;

import java.util.Vector;

public class ParsedSection extends Segment {
    public AbweichendeKontoverbindung header;
    public Vector segments;

    @Override
    public void readFields(SegmentReader segmentReader) throws InvalidDataException {
        this.header = new AbweichendeKontoverbindung();
        this.header.readFrom(segmentReader);
        segmentReader.readString();
        if (!segmentReader.skipEmptyElement()) {
            segmentReader.readString();
        }

        segmentReader.readString();

        this.segments = new Vector();

        while (!segmentReader.isSegmentEnd()) {
            // Empty elements inside the list are skipped, so segments holds only entries that had
            // content.
            if (!segmentReader.skipEmptyElement()) {
                VersionedEntry versionedEntry = new VersionedEntry();
                versionedEntry.readFrom(segmentReader);
                this.segments.addElement(versionedEntry);
            }
        }
    }

    @Override
    public int getVersion() {
        return 1;
    }

    @Override
    public int getMaxVersion() {
        return 1;
    }
}
