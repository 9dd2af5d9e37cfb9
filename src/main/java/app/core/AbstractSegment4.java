/*
 * Base for segments whose reading skips two fields; it reports version 4 and maximum version 1.
 */
package app.core;

public abstract class AbstractSegment4 extends Segment {
	@Override
	public void readFields(final SegmentReader reader) throws InvalidDataException {
		reader.skipField();
		reader.skipField();
	}

	@Override
	public int getVersion() {
		return 4;
	}

	@Override
	public int getMaxVersion() {
		return 1;
	}
}
