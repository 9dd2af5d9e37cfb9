/*
 * Reads a record in order. The parent class consumes its own fields first, then reference and
 * status are read. Eight fields are consumed and discarded, and the final two booleans become
 * active and locked.
 */
package app.core;

public class ExtendedPayload extends RecordBase2
{
    public ExtendedPayload() {
    }

    @Override
    public void readFrom(final SegmentReader reader) throws InvalidDataException {
        // The reader is sequential and every field below is positional, so the parent's fields
        // must be consumed before anything else.
        super.readFrom(reader);
        this.reference = reader.readString();
        this.status = reader.readInt();
        // The following fields are read only to advance the reader
        reader.readCode();
        reader.readString();
        reader.readCode();
        reader.readCode();
        reader.readBoolean();
        reader.readString();
        reader.readString();
        reader.readBoolean();
        this.active = reader.readBoolean();
        this.locked = reader.readBoolean();
    }
}
