/*
 * Constructs a segment whose inherited type comes from StringDecoder and whose number is set to 2.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class AccountDefaults extends NamedSegment2 {

	public AccountDefaults() {
		type = StringDecoder.decode(1760);
		number = 2;
	}
}
