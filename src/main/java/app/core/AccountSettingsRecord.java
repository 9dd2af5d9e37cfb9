/*
 * Record whose constructor fixes its type from a decoded resource string and its number at 1.
 */
package app.core;

import app.nativebridge.ResourceStrings;

public class AccountSettingsRecord extends AccountSettingsBase {

    public AccountSettingsRecord() {
        this.type = ResourceStrings.decode(1465); //$NON-NLS-1$
        this.number = 1;
    }
}
