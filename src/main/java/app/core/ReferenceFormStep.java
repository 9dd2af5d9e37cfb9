/*
 * Record number 4 that reads its inherited fields, then a new AmountField from the same reader
 * position.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class ReferenceFormStep extends NullableValueRecord {
	public ReferenceFormStep() {
		this.type = StringDecoder.___66(389);
		this.number = 4;
	}

	@Override
	public void readFields(SegmentReader sr) throws InvalidDataException {
		super.readFields(sr);
		this.encoder = new AmountField();
		this.encoder.readFields(sr);
	}
}
