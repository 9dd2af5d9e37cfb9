/*
 * A flag message preset with a decoded type string and segment number 2.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class DefaultProfile extends AbstractFlagMessage {
	public DefaultProfile() {
		this.type = StringDecoder.___66(300);
		this.number = 2;
	}
}
