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
	public void readFields(SegmentReader rs) throws InvalidDataException {
		// skip both fields
		rs.skip();
		rs.skip();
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
