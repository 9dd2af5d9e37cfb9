/*
 * Abstract version 1 segment that skips two ints and a string before reading an IntPairRecord
 * payload.
 */
package app.core;

public abstract class TypeOneRecord extends Segment {
	public IntPairRecord payload;

	@Override
	public int getVersion() {
		return 1;
	}

	@Override
	public int getMaxVersion() {
		return 1;
	}

	@Override
	public void readFields(SegmentReader r) throws InvalidDataException {
		r.readInt();
		r.readInt();
		r.readString();
		payload = new IntPairRecord();
		payload.readFrom(r);
	}

}
