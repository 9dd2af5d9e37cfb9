/*
 * Segment definition whose constructor sets its type from a decoded resource string and its number
 * to 2.
 */
package app.core;

import app.nativebridge.ResourceStrings;

public class ProfileSettingsRecord extends FondsorderPruefungBpdSegment {

    public ProfileSettingsRecord() {
        this.type = ResourceStrings.decode(1066); //$NON-NLS-1$
        this.number = 2;
    }
}
