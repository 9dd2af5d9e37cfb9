/*
 * Base for groups that carry several string fields and a few object fields. Its readFrom and
 * writeTo both throw InvalidDataException naming the concrete class, so a subclass must override
 * them before it can be read or written.
 */
package app.core;

import app.nativebridge.___8;

public abstract class BaseGroup extends AbstractMessageWriter
{
    public StringTriplet parent;
    public ScaledDecimal context;
    public String description;
    public String label;
    public String title;
    public String name;
    
    @Override
    public void readFrom(final SegmentReader segmentReader) throws InvalidDataException
    {
        throw new InvalidDataException(StringHelper.newBuilder(___8.___66(328)).append(this.getClass().getName()).toString());
    }
    
    @Override
    public void writeTo(final MessageWriter messageWriter) throws InvalidDataException
    {
        throw new InvalidDataException(StringHelper.newBuilder("Method writeGroup() is  not implemented for this group ").append(this.getClass().getName())
                .toString());
    }
}
