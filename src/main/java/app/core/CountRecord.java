/*
 * Segment with number 2 whose type string comes from StringDecoder.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class CountRecord extends PayloadSegmentBase {
	public CountRecord() {
		number = 2;
		type = StringDecoder.decode(488);
	}
}
