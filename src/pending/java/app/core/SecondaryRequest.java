/*
 * RequestSegment with number 3 and a type taken from StringDecoder.___66(563).
 */
package app.core;

import app.nativebridge.StringDecoder;

public class SecondaryRequest extends RequestSegment
{
	public SecondaryRequest() {
		this.type   = StringDecoder.___66(563);
		this.number = 3;
	}
}
