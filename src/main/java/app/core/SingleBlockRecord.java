/*
 * Record numbered 1 that writes its header, then one content block as a single field, and then
 * closes the segment.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class SingleBlockRecord extends BlockRecordBase {

	public BaseRecord contentBlock;

	public SingleBlockRecord() {
		type = StringDecoder.decodeString(1985);
		number = 1;
	}

	@Override
	public void write(MessageWriter writer) throws InvalidDataException {
		writeHeader(writer);
		writer.nextField();
		// contentBlock must be assigned before write is called.
		this.contentBlock.writeTo(writer);
		writer.endSegment();
	}
}
