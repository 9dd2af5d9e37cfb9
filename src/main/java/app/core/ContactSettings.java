/*
 * Makes a HeadedSegment whose type is the string decoded from entry 32 and whose number is 3.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class ContactSettings extends HeadedSegment {
	public ContactSettings() {
		String topic = StringDecoder.decode(32);
		
		type = topic;
		number = 3;
	}
}
