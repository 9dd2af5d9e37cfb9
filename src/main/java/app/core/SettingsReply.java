/*
 * Variant of SettingsReplyBase with its own decoded type and number 4.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class SettingsReply extends SettingsReplyBase {
	public SettingsReply() {
		super();
		type = StringDecoder.decode(568);//$NON-NLS-1$
		number = 4;
	}
	
}
