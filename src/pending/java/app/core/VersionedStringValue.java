package app.core;

import app.nativebridge.StringDecoder;

public class VersionedStringValue extends StringRecord {

	/**
	 * Standardkonstruktor
	 */
	public VersionedStringValue() {
		super();
		identifier = StringDecoder.decode(1043);
		type = 2;		
	}
}
