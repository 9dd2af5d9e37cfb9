/*
 * Segment with number 1 and a decoded type. It writes exactly what SegmentBase3 writes and throws
 * when asked to read.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class SimpleSegment extends SegmentBase3 {
    
    public SimpleSegment() {
        super();
        number = 1;
        type = StringDecoder.decode(506);
    }
    
    @Override
    public void readFields(SegmentReader reader) throws InvalidDataException {
        throw new RuntimeException("Method parseSegment() not implemented");
    }
    
    @Override
    public void writeSegment(MessageWriter writer) throws InvalidDataException {
        super.writeSegment(writer);
    }
}
