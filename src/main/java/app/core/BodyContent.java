package app.core;

/**
 * The bank's parameter group for deleting a scheduled transfer, kept as the texts of its
 * elements; {@link #extended} is its closing J/N flag.
 */
public class BodyContent extends ElementGroup {

    public boolean extended;

    @Override
    public void readFrom(SegmentReader reader) throws InvalidDataException {
        super.readFrom(reader);
        extended = "J".equals(elements.get(elements.size() - 1));
    }
}
