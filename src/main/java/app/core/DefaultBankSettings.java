/*
 * Payload segment preset whose type is a decoded string and whose number is 1.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class DefaultBankSettings extends PayloadSegment2 {
	public DefaultBankSettings() {
		super();
		this.type = StringDecoder.decode(2099);
		this.number = 1;
	}
}
