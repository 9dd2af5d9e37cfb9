/*
 * Terminator segment whose type comes from a resource string, at version 1.
 */
package app.core;

import app.nativebridge.ResourceStrings;

public class DefaultTitleMessage extends BaseTerminatorSegment {
    public DefaultTitleMessage() {
        this.type = ResourceStrings.getString(923);
        this.number = 1;
    }
}
