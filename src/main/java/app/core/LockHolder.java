/*
 * Holds one shared static NamedValue, created once when the class loads.
 */
package app.core;

import app.nativebridge.StringDecoder;

public final class LockHolder {

	public static final Object LOCK = new NamedValue(StringDecoder.___66(223));
	
}
