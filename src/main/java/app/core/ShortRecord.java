/*
 * Short segment numbered 2, with its type string taken from StringDecoder.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class ShortRecord extends ShortSegment {

	public ShortRecord() {
		number = 2;
		type = StringDecoder.decode(1462);
	}

}
