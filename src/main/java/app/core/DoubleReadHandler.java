/*
 * Reading skips up to two reader positions, the second only while the reader is not done, and
 * keeps no value.
 */
package app.core;

public class DoubleReadHandler extends BaseEntry {
    @Override
    public void readFrom(SegmentReader reader) throws InvalidDataException {
        reader.advance();
        if (!reader.isDone()) {
            reader.advance();
        }
    }
}
