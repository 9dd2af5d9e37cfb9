/*
 * Consumes up to seven optional values from a segment in a fixed order of strings and numbers,
 * keeping none. It throws NullPointerException if anything remains after the seventh.
 */
package app.core;

public class ValidatedRecord extends AbstractMessageWriter {

    // Each present value is read and discarded.
    @Override
    public void readFrom(SegmentReader reader) throws InvalidDataException {
        if (!reader.isEmpty()) {
            reader.readString();
        }
        if (!reader.isEmpty()) {
            reader.readString();
        }
        if (!reader.isEmpty()) {
            reader.readString();
        }
        if (!reader.isEmpty()) {
            reader.readNumber();
        }
        if (!reader.isEmpty()) {
            reader.readString();
        }
        if (!reader.isEmpty()) {
            reader.readNumber();
        }
        if (!reader.isEmpty()) {
            reader.readNumber();
        }
        // For example, an eighth value in the segment makes the read fail here instead of being
        // ignored.
        if (!reader.isEmpty()) {
            throw new NullPointerException();
        }
    }
}
