/*
 * Setup step preset with a decoded name and type 2.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class DefaultStepConfig extends SetupStepBase {

	public DefaultStepConfig() {
		name = StringDecoder.decode(1350);
		type = 2;
	}
};
