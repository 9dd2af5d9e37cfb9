/*
 * Base record whose readFrom sets only title and version, then reads and discards one string. All
 * other fields keep their defaults.
 */
package app.core;

public abstract class RecordBase2 extends AbstractMessageWriter {
    public int status;
    public int version;
    public boolean active;
    public String comment;
    public String reference;
    public boolean locked;
    public String title;

	@Override
	public void readFrom(SegmentReader reader) throws InvalidDataException {
		title = reader.readIdentifier();
		version = reader.readInt();
		reader.readString();
	}
}
