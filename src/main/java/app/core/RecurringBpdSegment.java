package app.core;

/**
 * Bank parameter segment for changing standing orders: the common BPD header (maximum orders,
 * minimum signatures, security class), then the limits.
 */
public class RecurringBpdSegment extends Segment {
    public RecurringLimits limits;

    @Override
    public void readFields(SegmentReader reader) throws InvalidDataException {
        reader.readInt();
        reader.readInt();
        reader.readInt();
        if (!reader.isAtEnd()) {
            limits = new RecurringLimits();
            limits.readFrom(reader);
        }
    }
}
