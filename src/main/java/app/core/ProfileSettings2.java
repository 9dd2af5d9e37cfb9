/*
 * Makes an AbstractRequestRecord whose type is decoded from entry 450 and whose number is 3.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class ProfileSettings2 extends AbstractRequestRecord {
	public ProfileSettings2() {
		String topic = StringDecoder.decode(450);
		
		type = topic;
		number = 3;
	}
}
