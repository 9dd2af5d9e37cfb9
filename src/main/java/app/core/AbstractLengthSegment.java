/*
 * Abstract segment base that refuses both reading and writing: readFields and writeSegment each
 * throw InvalidDataException naming the segment, and both version methods report 1.
 */
package app.core;

import app.nativebridge.StringDecoder;

public abstract class AbstractLengthSegment extends Segment {
    public Integer fromValue;
    public String text;
    public Integer toValue;

    @Override
    public void readFields(SegmentReader reader) throws InvalidDataException {
        StringBuilder stringBuilder = new StringBuilder(StringDecoder.decode(477));
        // Type and number are appended with no separator, so a segment of type "ABC" and number 3
        // ends the message with "ABC3".
        stringBuilder.append(this.type);
        stringBuilder.append(this.number);
        throw new InvalidDataException(stringBuilder.toString());
    }

    @Override
    public void writeSegment(MessageWriter writer) throws InvalidDataException {
        StringBuilder stringBuilder = new StringBuilder("Method writeSegment() not implemented for Segment ");
        stringBuilder.append(this.type);
        stringBuilder.append(this.number);
        throw new InvalidDataException(stringBuilder.toString());
    }

    @Override
    public int getVersion() {
        return 1;
    }

    @Override
    public int getMaxVersion() {
        return 1;
    }
}
