/*
 * Reads an int, then an Amount body, then another int, and discards both ints.
 */
package app.core;

public class HeaderedRecord extends AbstractMessageWriter {

	public Amount body;

	@Override
	public void readFrom(SegmentReader segmentReader)
			throws InvalidDataException {
		segmentReader.readInt();
		body = new Amount();
		body.readFrom(segmentReader);
		segmentReader.readInt();
	}

}
