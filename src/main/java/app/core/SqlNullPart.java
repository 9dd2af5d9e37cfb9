/*
 * Abstract segment without data: reading consumes two plus separators and a closing apostrophe,
 * and both versions are 1.
 */
package app.core;

public abstract class SqlNullPart extends Segment
{
    @Override
    public void readFields(SegmentReader reader)
            throws InvalidDataException
    {
        reader.readPlus();
        reader.readPlus();
        reader.readApostrophe();
    }

    @Override
    public int getVersion()
    {
        return 1;
    }

    @Override
    public int getMaxVersion()
    {
        return 1;
    }
}
