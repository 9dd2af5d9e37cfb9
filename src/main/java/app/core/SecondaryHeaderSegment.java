/*
 * Weighted node segment with a fixed type and number 2; reading skips two fields, then parses the
 * rest into a new IntListRecord2 child.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class SecondaryHeaderSegment extends WeightedNode {
	public SecondaryHeaderSegment() {
		super();
		type = StringDecoder.decode(866);
		number = 2;
	}

	@Override
	public void readFields(final SegmentReader reader) throws InvalidDataException {
	    reader.skipField();
		reader.skipField();
		child = new IntListRecord2();
		child.readFields(reader);
	}
}
