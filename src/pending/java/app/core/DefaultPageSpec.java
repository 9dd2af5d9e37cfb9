/*
 * Page spec preset with a decoded type string and number 1.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class DefaultPageSpec extends PageSpecBase {
	/**
	 * Erzeugt ein DefaultPageSpec.
	 */
	public DefaultPageSpec() {
		super();
		type = StringDecoder.decode(497);
		number = 1;
	}

}
