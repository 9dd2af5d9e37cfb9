/*
 * Payload segment preset to segment number 1 and a decoded type string.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class AccountTypeEntry extends SegmentWithPayload {

	public AccountTypeEntry() {
		super();
		this.number = 1;
		this.type = StringDecoder.decode(1386);
	}
}
