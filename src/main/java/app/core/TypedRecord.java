package app.core;

/**
 * A base segment whose reading skips one leading value and then reads, in stream order, a
 * byte-array reader, a label and a description.
 */
public abstract class TypedRecord extends Segment {

    public ByteArrayReader type2;
    public String label;
    public String description;

    @Override
    public void readFields(SegmentReader reader) throws InvalidDataException {
        // the first value is read and discarded
        reader.readValue();
        // The fields are read in stream order, and any change to this order would shift every
        // later read.
        this.type2 = reader.readBytes();
        this.label = reader.readString();
        this.description = reader.readString();
    }
}
