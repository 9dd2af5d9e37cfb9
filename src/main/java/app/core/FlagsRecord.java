/*
 * Message record of two required booleans, read in fixed order: verified first, then active.
 */
package app.core;

public class FlagsRecord extends AbstractMessageWriter {

    public boolean verified;

    public boolean active;

    public FlagsRecord() {
        super();
    }

    @Override
    public void readFrom(SegmentReader aStreamMessageReader) throws InvalidDataException {
        this.verified = aStreamMessageReader.readBoolean();
        this.active = aStreamMessageReader.readBoolean();
    }

}
