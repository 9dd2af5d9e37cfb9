/*
 * Signature segment number 2. On read it consumes two plus separators and one text value it
 * discards, then parses a new StateHolder2 from the rest.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class SignatureSegment2 extends SignatureSegmentBase {
	public StateHolder2 state;
	
	public SignatureSegment2() {
		this.type = StringDecoder.decode(1084);
		this.number = 2;
	}
	
	@Override
	public void readFields(final SegmentReader segmentReader) throws InvalidDataException {
		segmentReader.readPlus();
		segmentReader.readPlus();
		segmentReader.readText();
		(this.state = new StateHolder2()).readState(segmentReader);
	}
}
