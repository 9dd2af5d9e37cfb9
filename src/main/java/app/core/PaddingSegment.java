package app.core;

import app.nativebridge.StringDecoder;

/**
 * Account settings record that sets just its type code and number 4.
 */
public class PaddingSegment extends AccountSettingsBase {
	public PaddingSegment() {
		type = StringDecoder.___66(1958);
		number = 4;
	}
}
