/*
 * Reads the IntFlagRecord fields first and then one boolean, so the data must hold them in that
 * order.
 */
package app.core;

public class FlagParser extends IntFlagRecord {
    public boolean parsedFlag;

    @Override
    public void readFrom(SegmentReader reader) throws InvalidDataException {
        super.readFrom(reader);
        this.parsedFlag = reader.readBoolean();
    }
}
