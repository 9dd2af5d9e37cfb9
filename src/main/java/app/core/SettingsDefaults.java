/*
 * VersionOneRecord preset to number 1 and a type string read from StringDecoder.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class SettingsDefaults extends VersionOneRecord {
	public SettingsDefaults() {
		super();
		number = 1;
		type = StringDecoder.getString(615);
	}
}
