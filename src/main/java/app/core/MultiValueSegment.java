/*
 * Reads a segment that follows LicenseInfoMessage's fields with an optional binary payload, an
 * optional group of up to ten strings and up to thirty records parsed by ThreeFieldSkipper; the
 * constructor fixes its type and number 2.
 */
package app.core;

import java.util.Vector;

import app.nativebridge.___8;

public class MultiValueSegment extends LicenseInfoMessage {

    public byte[] payload;

    public Vector items;

    public Vector records;

    public MultiValueSegment() {
        this.type = ___8.___66(1714);
        this.number = 2;
    }

    @Override
    public void readFields(SegmentReader segmentReader) throws InvalidDataException {
        // The parent's fields come first, so this segment's own elements start where
        // LicenseInfoMessage stops reading.
        super.readFields(segmentReader);
        if (!segmentReader.isSegmentEnd() && !segmentReader.skipEmptyElement()) {
            this.payload = segmentReader.readBinary().getBytes();
        }
        boolean segmentEnd = segmentReader.isSegmentEnd();
        int i = 0;
        if (!segmentEnd && !segmentReader.skipEmptyElement()) {
            this.items = new Vector<>();
            int itemCount = 0;
            // The cap counts slots, not strings: an empty slot is skipped but still uses one of
            // the ten, so three empties and seven strings fill it.
            while (!segmentReader.isGroupEnd() && itemCount < 10) {
                itemCount++;
                if (!segmentReader.skipEmptyElement()) {
                    this.items.addElement(segmentReader.readString());
                }
            }
        }
        if (!segmentReader.isSegmentEnd() && !segmentReader.skipEmptyElement()) {
            this.records = new Vector<>();
            // Records follow the same rule: an empty group uses one of the thirty slots without
            // adding a record.
            while (!segmentReader.isSegmentEnd() && i < 30) {
                i++;
                if (!segmentReader.skipEmptyGroup()) {
                    ThreeFieldSkipper threeFieldSkipper = new ThreeFieldSkipper();
                    threeFieldSkipper.read(segmentReader);
                    this.records.addElement(threeFieldSkipper);
                }
            }
        }
    }
}
