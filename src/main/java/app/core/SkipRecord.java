/*
 * Consumes its input through the reader's skip and stores nothing.
 */
package app.core;

public class SkipRecord extends AbstractMessageWriter {

	@Override
	public void readFrom(SegmentReader segmentReader)
			throws InvalidDataException {
		segmentReader.skip();
	}

}
