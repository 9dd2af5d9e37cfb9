/*
 * Record with no fields of its own that only sets type through StringDecoder.___66 and number to
 * 5.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class DefaultSettings3 extends AbstractRecord {
	
	public DefaultSettings3() {
		type=StringDecoder.___66(575);
		number=5;
	}
}
