/*
 * Record type with three ScaledDecimal values and two Amount values in public fields, and its own
 * readFrom override.
 */
package app.core;

public class RecordStub extends AbstractMessageWriter
{

    public RecordStub()
    {
    }

    @Override
    public void readFrom(SegmentReader segmentreader)
        throws InvalidDataException
    {
        throw null;
    }

    public ScaledDecimal first;
    public ScaledDecimal second;
    public ScaledDecimal third;
    public Amount firstAmount;
    public Amount secondAmount;
}
