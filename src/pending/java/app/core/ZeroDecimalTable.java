package app.core;

import app.nativebridge.StringDecoder;

public class ZeroDecimalTable extends ReplyWithData {
	
	/**
	 * Number and type identify this reply type.
	 */
	public ZeroDecimalTable() {
		number = 3;
		type = StringDecoder.decode(1893);
	}
}
