/*
 * Base for group records that support neither reading nor writing. readFrom and writeTo each throw
 * InvalidDataException with the concrete subclass's class name appended, so a subclass used with a
 * reader or writer has to override the matching method.
 */
package app.core;

import app.nativebridge.ResourceStrings;

public abstract class AbstractGroupRecord extends AbstractMessageWriter
{

    public AbstractGroupRecord()
    {
    }

    @Override
    public void readFrom(SegmentReader segmentreader)
        throws InvalidDataException
    {
        throw new InvalidDataException(StringHelper.newBuilder(ResourceStrings.decode(429)).append(getClass().getName()).toString());
    }

    @Override
    public void writeTo(MessageWriter messagewriter)
        throws InvalidDataException
    {
        throw new InvalidDataException(StringHelper.newBuilder("Method writeGroup() is  not implemented for this group ").append(getClass().getName()).toString());
    }

    public ScaledDecimal reference;
    public String label;
}
