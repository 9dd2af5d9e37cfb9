/*
 * Typed record preset with number 5 and a decoded type string.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class CurrencyFormStep extends TypedRecord2 {
	public CurrencyFormStep() {
		this.type = StringDecoder.___66(1000);
		this.number = 5;
	}
}
