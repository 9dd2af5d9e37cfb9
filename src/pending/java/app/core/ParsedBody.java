package app.core;

public class ParsedBody extends RecordBase2
{

	@Override
	public void readFrom( SegmentReader reader ) throws app.core.InvalidDataException {
		// The base fields are read first. Every read below must stay, even if its result is
		// discarded, because dropping one shifts every later value.
		super.readFrom( reader );
		reader.readString();
		reader.readString();
		this.label = reader.readString();
		this.count = reader.readInt();
		reader.readInt();
		reader.readString();
		reader.readInt();
		reader.readInt();
		reader.readLong();
		reader.readString();
		reader.readString();
		reader.readLong();
		reader.readLong();
		this.offset = reader.readLong();
		this.limit = reader.readLong();
		reader.readLong();
		reader.readString();
		this.title2 = reader.readString();
		reader.readInt();
	}
}
