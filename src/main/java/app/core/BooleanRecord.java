/*
 * Reads one boolean from a segment into enabled.
 */
package app.core;

public class BooleanRecord extends AbstractMessageWriter {

    public boolean enabled;

    @Override
    public void readFrom(SegmentReader reader) throws InvalidDataException {
        this.enabled = reader.readBoolean();
    }
}
