/*
 * A segment with number 5 whose reading consumes two ints, a string and an int, discarding all of
 * them, and sets a new SkipMarker.
 */
package app.core;

public class TransferListSegment extends AbstractRecord2 {
    public TransferListSegment() {
        number = 5;
    }

    @Override
    public void readFields(SegmentReader reader)
            throws InvalidDataException {
 
        reader.readInt();

        reader.readInt();


        marker = new SkipMarker();

        reader.readString();


        if (marker == null) {
            throw null;
        }

        reader.readInt();
    }
}
