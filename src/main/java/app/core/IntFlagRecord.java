package app.core;

/**
 * Response data of type int and bool.
 */
public abstract class IntFlagRecord extends AbstractMessageWriter {

	public int intCounter;
	public boolean boolFlag;

	@Override
	public void readFrom(SegmentReader segmentReader) throws InvalidDataException {
		// The int must come before the boolean in the segment.
		intCounter = segmentReader.readInt();
		boolFlag = segmentReader.readBoolean();
	}

}
