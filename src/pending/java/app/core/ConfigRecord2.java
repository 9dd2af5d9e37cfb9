/*
 * Config record whose constructor sets a decoded identifier and kind 3.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class ConfigRecord2 extends ConfigRecordBase {

	public ConfigRecord2() {
		identifier = StringDecoder.decodeString(1677);
		kind = 3;
	}

}
