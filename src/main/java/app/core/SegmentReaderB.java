/*
 * Sets number 2 and a decoded type. readFields skips two fields and one group, then reads into
 * signature as an IntListRecord2, so the skips must come first.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class SegmentReaderB extends AbstractPaymentRecord {
	
	public SegmentReaderB() {
		type = StringDecoder.decode(400);
		number = 2;
	}
	
	@Override
	public void readFields(final SegmentReader reader) 
			throws InvalidDataException {
		reader.skipField();
		reader.skipField();
		reader.skipGroup();
		signature = new IntListRecord2();
		signature.read(reader);
	}

}
