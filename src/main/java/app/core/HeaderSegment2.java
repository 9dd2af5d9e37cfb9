/*
 * Codec segment with a fixed type string and number 2; reading skips its two fields.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class HeaderSegment2 extends AbstractFlushCodec {
	public HeaderSegment2() {
		super();

		type = StringDecoder.decode(588);
		number = 2;
	}

	@Override
	public void readFields(SegmentReader reader) throws InvalidDataException {
		reader.skipField();
		reader.skipField();
	}
}
