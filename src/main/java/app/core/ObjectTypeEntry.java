/*
 * BpdVersionSegment numbered 3 with a decoded type string, whose read skips two extra fields.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class ObjectTypeEntry extends BpdVersionSegment {

	public ObjectTypeEntry() {
		super();
		type = StringDecoder.decode(1068);
		number = 3;
	}

	@Override
	public void readFields(SegmentReader reader) throws InvalidDataException {

		super.readFields(reader);
		// Two more fields follow the base ones and are read past without being kept.
		reader.skip();
		reader.skip();
	}
}
