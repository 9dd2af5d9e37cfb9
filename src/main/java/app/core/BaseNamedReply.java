/*
 * Reads the segment's name from its first field, then skips the second field and reads and
 * discards a third string.
 */
package app.core;

public abstract class BaseNamedReply extends Segment {

	public BaseNamedReply() {
		super();
	}

	@Override
	public void readFields(SegmentReader reader) throws InvalidDataException {
		name = reader.readString();
		reader.skipField();
		reader.readString();
	}

	public String name;
}
