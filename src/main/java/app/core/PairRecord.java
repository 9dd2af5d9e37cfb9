/*
 * Serialises label and tag as escaped values joined by a colon, and reads them back in the same
 * order. Changing one method's order without the other would swap the fields on a round trip.
 */
package app.core;

public class PairRecord extends GroupRecord {
    @Override
    public void writeTo(MessageWriter writer) throws InvalidDataException {
        writer.writeEscaped(this.label);
        writer.writeColon();
        writer.writeEscaped(this.tag);
    }

    @Override
    public void readFrom(SegmentReader reader) throws InvalidDataException {
        this.label = reader.readValue();
        this.tag = reader.readValue();
    }
}
