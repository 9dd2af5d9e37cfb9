package app.core;

import app.nativebridge.StringDecoder;

/**
 * Sets only the decoded segment code and segment version 3. All else comes from AccountSettingsBase.
 */
public class AccountSettings2 extends AccountSettingsBase {
	public AccountSettings2() {
		String topic = StringDecoder.decode(1945);
		
		type = topic;
		number = 3;
	}
}
