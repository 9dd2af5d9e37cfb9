/*
 * Segment that reads one byte block, and a second only when the reader has more data; otherwise
 * second stays null.
 */
package app.core;

public abstract class OptionalPairElement extends Segment {
	public ByteArrayReader first;
	public ByteArrayReader second;

	@Override
	public void readFields(final SegmentReader reader) throws InvalidDataException {
		first = reader.readSegmentBytes();

		if (!reader.isAtEnd()) {
			second = reader.readSegmentBytes();
		}
	}
}
