/*
 * Reads two consecutive ints from the segment, in order, into firstValue and secondValue.
 */
package app.core;

public class IntPairRecord extends AbstractMessageWriter {

	public int firstValue;
	public int secondValue;

	@Override
	public void readFrom(SegmentReader segmentReader)
			throws InvalidDataException {
		firstValue = segmentReader.readInt();
		secondValue = segmentReader.readInt();
	}

}
