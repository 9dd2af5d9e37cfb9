/*
 * Abstract Segment whose readFields skips two fields, storing nothing, so signature stays unset;
 * it reports version 2, maximum 1.
 */
package app.core;

public abstract class AbstractPaymentRecord extends Segment
{
    public IntListRecord2 signature;

    @Override
    public void readFields(SegmentReader readBuf) throws InvalidDataException
    {
        readBuf.skipField();
        readBuf.skipField();
    }

    @Override
    public int getVersion()
    {
        return 2;
    }

    @Override
    public int getMaxVersion()
    {
        return 1;
    }
}
