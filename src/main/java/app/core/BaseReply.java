/*
 * Base reply segment whose getVersion gives 6 and getMaxVersion gives 2. Reading skips two fields,
 * and flags stays null here.
 */
package app.core;

public abstract class BaseReply extends Segment {
	public BaseReply() {
		super();
		flags = null;
	}

	@Override
	public int getMaxVersion() {
		return 2;
	}

	@Override
	public int getVersion() {
		return 6;
	}

	@Override
	public void readFields(SegmentReader reader) throws InvalidDataException {
		reader.skipField();
		reader.skipField();
	}

	public IntFlagRecord flags;
}
