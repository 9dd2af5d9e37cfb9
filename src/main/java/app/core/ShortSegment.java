package app.core;

/**
 * Segment whose two fields are skipped when it is read.
 */
public class ShortSegment extends Segment {

	/**
	 * Both fields are consumed without being stored, so the reader stays aligned for the next
	 * segment.
	 */
	@Override
	public void readFields(SegmentReader reader) throws InvalidDataException {
		// skip both fields
		reader.skip();
		reader.skip();
	}

	@Override
	public int getVersion() {
		return 3;
	}
	

	@Override
	public int getMaxVersion() {
		return 1;
	}

}
