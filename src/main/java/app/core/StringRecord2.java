/*
 * Request record preset with number 1 and a decoded type string.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class StringRecord2 extends AbstractRequestRecord {

	public StringRecord2() {
		this.type = StringDecoder.decode(463);
		this.number = 1;
	}

}
