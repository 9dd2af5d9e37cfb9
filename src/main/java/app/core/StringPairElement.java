/*
 * Segment whose reading takes two strings, in order, into first and second.
 */
package app.core;

public abstract class StringPairElement extends Segment {
	public String first;
	public String second;

	@Override
	public void readFields(final SegmentReader reader) throws InvalidDataException {
		first = reader.readString();
		second = reader.readString();
	}
}
