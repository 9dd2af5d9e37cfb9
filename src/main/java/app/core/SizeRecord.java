/*
 * Reads two ints from a segment, width first and then height.
 */
package app.core;

public class SizeRecord extends AbstractMessageWriter {

    public int width;
    public int height;

    @Override
    public void readFrom(SegmentReader reader) throws InvalidDataException {
        this.width = reader.readInt();
        this.height = reader.readInt();
    }
}
