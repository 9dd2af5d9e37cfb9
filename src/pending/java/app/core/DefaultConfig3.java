/*
 * A config segment preset with a decoded type string and segment number 3.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class DefaultConfig3 extends ConfigSegment {

	public DefaultConfig3() {
		this.type = StringDecoder.___66(1395);
		this.number = 3;
	}
}
