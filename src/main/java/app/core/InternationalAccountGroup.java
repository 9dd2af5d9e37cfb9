/*
 * Reads an international account connection group from a segment reader, filling the inherited
 * fields in the reader's order.
 */
package app.core;

/**
 * Kontoverbindung international: IBAN, BIC, Kontonummer, Unterkontomerkmal und
 * Kreditinstitutskennung.
 */
public class InternationalAccountGroup extends AbstractGroup {

    @Override
    public void readFrom(SegmentReader reader) throws InvalidDataException {
        name = reader.readString();
        description = reader.readString();
        // A group that ends after the first two strings leaves kind, code and owner unset.
        if (!reader.isGroupEnd()) {
            kind = reader.readString();
            code = reader.readString();
            owner = new OptionalTextRecord();
            owner.readFrom(reader);
        }
    }
}
