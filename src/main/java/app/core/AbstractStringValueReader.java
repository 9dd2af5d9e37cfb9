/*
 * Base segment at version 1, both current and maximum, whose only field is one string that
 * readFields stores in value.
 */
package app.core;

public abstract class AbstractStringValueReader extends Segment {

    public String value;

    @Override
    public int getMaxVersion() {
        return 1;
    }

    @Override
    public int getVersion() {
        return 1;
    }

    @Override
    public void readFields(SegmentReader reader) throws InvalidDataException {
        value = reader.readString();
    }

}
