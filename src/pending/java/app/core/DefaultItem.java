/*
 * Item descriptor preset with a decoded title and kind 1.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class DefaultItem extends ItemDescriptor {
	public DefaultItem() {
		title = StringDecoder.decodeString(2154);
		kind = 1;
	}
}
