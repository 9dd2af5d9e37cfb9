/*
 * Reads a body record after the base record, field by field in a fixed order. It keeps only the
 * reference, status, active, locked and comment values and reads and drops the rest.
 */
package app.core;

public class ParsedBody extends RecordBase2
{

	@Override
	public void readFrom( SegmentReader reader ) throws app.core.InvalidDataException {
		super.readFrom( reader );
		reader.readString();
		reader.readString();
		this.reference = reader.readString();
		this.status = reader.readInt();
		reader.readInt();
		reader.readString();
		reader.readInt();
		reader.readInt();
		reader.readBoolean();
		reader.readString();
		reader.readString();
		reader.readBoolean();
		reader.readBoolean();
		this.active = reader.readBoolean();
		this.locked = reader.readBoolean();
		reader.readBoolean();
		reader.readString();
		this.comment = reader.readString();
		reader.readInt();
	}
}
