/*
 * Reads itself exactly as its BooleanField parent does and adds nothing.
 */
package app.core;

public class ExtendedRecord extends BooleanField
{

    @Override
    public void readFrom(SegmentReader segmentreader)
        throws InvalidDataException
    {
        super.readFrom(segmentreader);
    }
}
