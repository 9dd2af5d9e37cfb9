package app.core;

/**
 * Holds a single boolean flag read from a segment.
 */
public class BooleanFlagRecord extends AbstractMessageWriter {

	public boolean boolFlag;

	@Override
	public void readFrom(SegmentReader segmentReader) throws ParseException2 {
		// Reads a single boolean and nothing else from the segment.
		this.boolFlag = segmentReader.readBoolean();
	}

}
