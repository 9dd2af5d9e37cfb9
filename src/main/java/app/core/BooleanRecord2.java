/*
 * Reads a single boolean from the segment reader into enabled and reads nothing else.
 */
package app.core;

public class BooleanRecord2 extends AbstractMessageWriter
{

    public boolean enabled;

    public BooleanRecord2()
    {
    }

    @Override
    public void readFrom(SegmentReader segmentreader)
        throws InvalidDataException
    {
        enabled = segmentreader.readBoolean();
    }
}
