/*
 * Sets number 1 and a decoded type. load reads two SimpleRecord2 values in stream order, the first
 * into dateFrom and the second into dateTo.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class SegmentReaderA extends AbstractDateSegment2 {

	public SegmentReaderA() {
		type = StringDecoder.decode(127);
		number = 1;
	}

	@Override
	public void load(final SegmentReader reader) throws InvalidDataException {
		dateFrom = new SimpleRecord2();
		dateTo = new SimpleRecord2();
		dateFrom.read(reader);
		dateTo.read(reader);
	}

}
