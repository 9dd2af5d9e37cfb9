/*
 * Segment with a decoded type and number 2. It skips two fields, then reads an IntListRecord2 into
 * the inherited segment field.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class ReplyWithEntries extends AbstractTransferSegment {

	public ReplyWithEntries() {
		super();
		type = StringDecoder.decode(262);
		number = 2;
	}

	@Override
	public void readFields(SegmentReader reader) throws InvalidDataException {
		reader.skipField();
		reader.skipField();
		segment = new IntListRecord2();
		segment.readFields(reader);
	}
	
}
