package app.core;

import app.nativebridge.StringDecoder;

public class OptionalRecord extends TypedRecord {
	public ResponseDetail nested;
	public String label3;

	public OptionalRecord() {
		number = 2;
		type = StringDecoder.decode(801);
	}

	@Override
	public void readFields(SegmentReader r) throws InvalidDataException {
		super.readFields(r);
		if (!r.isEmpty()) {
			nested = new ResponseDetail();
			nested.readFrom(r);
		}
		// label3 is read even when nested is absent, and the final string is dropped.
		label3 = r.readString();
		r.readString();
	}

}
