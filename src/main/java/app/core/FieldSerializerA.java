package app.core;

/**
 * The bank's parameter group for deleting a standing order, kept as the texts of its elements;
 * {@link #allowed} is its closing J/N flag.
 */
public class FieldSerializerA extends ElementGroup {

    public boolean allowed;

    @Override
    public void readFrom(SegmentReader reader) throws InvalidDataException {
        super.readFrom(reader);
        allowed = "J".equals(elements.get(elements.size() - 1));
    }
}
