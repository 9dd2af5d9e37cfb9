/*
 * StringRecord subclass that fixes only its type code and number 2 at construction.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class VersionedStringValue extends StringRecord {

	/**
	 * Standardkonstruktor
	 */
	public VersionedStringValue() {
		super();
		type = StringDecoder.decode(1043);
		number = 2;		
	}
}
