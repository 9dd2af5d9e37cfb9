/*
 * Base for groups carrying a label and tag that support neither reading nor writing here: both
 * operations throw InvalidDataException naming the concrete class.
 */
package app.core;

import app.nativebridge.StringDecoder;

public abstract class GroupRecord extends AbstractMessageWriter {
    public String label;
    public String tag;

    @Override
    public void readFrom(SegmentReader segmentReader) throws InvalidDataException {
        throw new InvalidDataException(StringDecoder.___66(170) + getClass().getName());
    }

    @Override
    public void writeTo(MessageWriter responseSerializer) throws InvalidDataException {
        throw new InvalidDataException("Method writeGroup() is  not implemented for this group " + getClass().getName());
    }
}
