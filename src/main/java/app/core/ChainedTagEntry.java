/*
 * Tag entry that reads its fields entirely through ReportPayload's readFields.
 */
package app.core;

public class ChainedTagEntry extends ReportPayload {
    @Override
    public void readFields( SegmentReader segmentReader ) throws InvalidDataException {
        super.readFields( segmentReader );
    }
}
