/*
 * Reads two strings from a segment, keeping the first as name and skipping the second.
 */
package app.core;

public abstract class NamedFieldVisitor extends Segment
{

    public String name;

    @Override
    public void readFields(SegmentReader reader) throws InvalidDataException
    {
        this.name = reader.readString();
        reader.readString();
    }
}
