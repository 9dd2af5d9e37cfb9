/*
 * Reply type that sets version 3 and a decoded code on creation.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class ZeroDecimalTable extends ReplyWithData {
	
	public ZeroDecimalTable() {
		version = 3;
		code = StringDecoder.decode(1893);
	}
}
