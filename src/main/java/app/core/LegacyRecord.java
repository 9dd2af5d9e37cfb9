/*
 * Config segment preset with number 2 and a decoded type. Reading runs the base reader first.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class LegacyRecord extends ConfigSegmentBase {

	public LegacyRecord() {
		this.type = StringDecoder.decode(1630);
		this.number = 2;
	}

	@Override
	public void readFrom(SegmentReader reader) throws InvalidDataException {
		super.readFrom(reader);
		throw null;
	}

}
