package app.core;

import java.util.Vector;

/**
 * The PIN/TAN parameters of the bank: lengths and texts, then one {@link ItemRecord} a business
 * transaction telling whether it needs a TAN. {@link #a} is the same list as {@link #items}.
 */
public class ProfileHeader extends ItemListReader {

    public Vector a;

    @Override
    public void readFrom(SegmentReader reader) throws InvalidDataException {
        super.readFrom(reader);
        a = items;
    }
}
