/*
 * Segment number 1 that skips the first two elements and reads the rest of its fields into a new
 * BaseStateReader, kept in state.
 */
package app.core;

import app.nativebridge.___8;

public class PayloadSegment extends SegmentWithData {

	public BaseStateReader state;

	public PayloadSegment() {
		super();
		this.type = ___8.___66(1115);
		this.number = 1;
	}

	@Override
	public void readFields(SegmentReader reader) throws InvalidDataException {
		reader.skipElement();
		reader.skipElement();

		state = new BaseStateReader();
		state.read(reader);
	}

}
