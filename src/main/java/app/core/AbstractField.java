/*
 * Segment base that hands all parsing to the subclass's readValues.
 */
package app.core;

/**
 * Segmentbasis von ValueListField.
 */
public abstract class AbstractField extends Segment {

    public ItemHolder value;

    /**
     * Reading is left wholly to the subclass.
     */
    @Override
    public void readFrom(SegmentReader reader) throws InvalidDataException { readValues(reader); }

    public abstract void readValues(SegmentReader reader) throws InvalidDataException;
}
