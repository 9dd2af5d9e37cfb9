/*
 * Segment that skips two fields and one block, then reads the rest into a fresh BodyContent;
 * version and maximum version are both 1.
 */
package app.core;

public class BodyElementOne extends Segment {
	public BodyContent body;

	@Override
	public void readFields(final SegmentReader reader) throws InvalidDataException {
		reader.skipField();
		reader.skipField();

		reader.skipBlock();
		body = new BodyContent();
		body.readFrom(reader);
	}

	@Override
	public int getVersion() {
		return 1;
	}

	@Override
	public int getMaxVersion() {
		return 1;
	}
}
