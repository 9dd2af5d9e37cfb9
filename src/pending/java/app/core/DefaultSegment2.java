package app.core;

import app.nativebridge.StringDecoder;

public class DefaultSegment2 extends AbstractRequestRecord {
	/**
	 * Sets only the segment name and version 4 used when the header is written.
	 */
	public DefaultSegment2() {
		segmentName = StringDecoder.___66(478);
		segmentVersion = 4;
	}
}
