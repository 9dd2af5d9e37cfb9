/*
 * Segment at version 3 with a resource-string type. Its readFields reads through the superclass
 * and then always throws NullPointerException.
 */
package app.core;

import app.nativebridge.ResourceStrings;

public class ErrorThrowingMessage extends StringValueWriter {
    public ErrorThrowingMessage() {
        this.type = ResourceStrings.getString(2050);
        this.number = 3;
    }

    @Override
    public void readFields(SegmentReader reader) throws InvalidDataException {
        super.readFields(reader);
        throw null;
    }
}
