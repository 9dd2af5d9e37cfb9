/*
 * Consumes three text fields from a SegmentReader and discards them.
 */
package app.core;

public class ThreeFieldSkipper extends AbstractMessageWriter {

    @Override
    public void readFrom(SegmentReader reader) throws InvalidDataException {
        reader.readText();
        reader.readText();
        reader.readText();
    }
}
