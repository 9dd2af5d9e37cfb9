/*
 * Segment whose header reads two SimpleRecord2 records, primary then secondary account, and whose
 * body reads one JsonMapper into the footer, all from one SegmentReader.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class DefaultUmsatzTable extends AbstractFormattedSegment {

	@Override
	public void readBody(SegmentReader reader) throws InvalidDataException {
		JsonMapper child = new JsonMapper();
		footer = child;
		child.read(reader);
	}

	@Override
	public void readHeader(SegmentReader reader) throws InvalidDataException {
		SimpleRecord2 record = new SimpleRecord2();
		primaryAccount = record;
		record.read(reader);
		record = new SimpleRecord2();
		secondaryAccount = record;
		record.read(reader);
	}

	@SuppressWarnings("unused")
	public DefaultUmsatzTable() {
		type = StringDecoder.decode(2191);
		number = 1;
	}

}
