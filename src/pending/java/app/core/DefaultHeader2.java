package app.core;

import app.nativebridge.StringDecoder;

/**
 * Preset header with number 1. Its type is decoded when constructed.
 */
public class DefaultHeader2 extends AbstractSegment5 {
	public DefaultHeader2() {
		type = StringDecoder.decodeString(225);
		number = 1;
	}
}
