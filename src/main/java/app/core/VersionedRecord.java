/*
 * Reads a name and skips one element. Then, for as long as the group has not ended, it reads up to
 * three more items: a string it discards, an Amount stored in details, and one skipped element.
 */
package app.core;

public class VersionedRecord extends AbstractMessageWriter {
    public String name;
    public Amount details;

    @Override

    public void readFrom(SegmentReader reader) throws InvalidDataException {
        this.name = reader.readString();
        reader.skipElement();

        if (!reader.isGroupEnd()) {
            reader.readString();
        }
        //read Amount
        if (!reader.isGroupEnd()) {
            this.details = new Amount();
            this.details.readFrom(reader);
        }
        if (!reader.isGroupEnd()) {
            reader.skipElement();
        }
    }

}
