/*
 * Setup step preset with a decoded name and type 3; nothing else set.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class AccountSetupStep2Fragment2 extends SetupStepBase {
    public AccountSetupStep2Fragment2() {
        name = StringDecoder.decode(1367);
        type = 3;
    }
}
