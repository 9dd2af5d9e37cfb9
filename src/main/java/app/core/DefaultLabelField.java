/*
 * ChunkSegment subclass that only sets its segment type from a decoded string and its number to 1.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class DefaultLabelField extends ChunkSegment {

	public DefaultLabelField() {
		super();
		this.type = StringDecoder.getString(1168);
		this.number = 1;
	}

}
