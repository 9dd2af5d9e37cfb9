/*
 * Onboarding contract whose constructor sets a decoded type and number 1.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class DefaultOnboardingRecord extends ContractBase {
    public DefaultOnboardingRecord() {
        this.type = StringDecoder.decode(1807);
        this.number = 1;
    }
}
