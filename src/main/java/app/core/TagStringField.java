/*
 * Segment preset with a decoded type string and number 4.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class TagStringField extends HbciBaseSegment {
	public TagStringField() {
		type = StringDecoder.decode(834);
		number = 4;
	}

}
