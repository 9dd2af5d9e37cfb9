package app.core;

import app.nativebridge.StringDecoder;

/**
 * Preset header with kind 1. Its title is decoded when constructed.
 */
public class DefaultHeader2 extends AbstractSegment5 {
	public DefaultHeader2() {
		title = StringDecoder.decodeString(225);
		kind = 1;
	}
}
