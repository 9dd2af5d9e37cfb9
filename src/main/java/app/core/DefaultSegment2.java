/*
 * Request record whose constructor sets only its type code and number 4.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class DefaultSegment2 extends AbstractRequestRecord {
	public DefaultSegment2() {
		type = StringDecoder.___66(478);
		number = 4;
	}
}
